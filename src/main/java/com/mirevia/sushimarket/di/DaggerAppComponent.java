/*
 * Builds and holds the application's dependency graph. A Builder collects module objects, insists
 * on a ContextModule and fills each other missing module with a new default, then hands all
 * thirteen to AppComponentImpl. That implementation turns the modules' factories into providers in
 * a single initialize pass, wrapping most of them in DoubleCheck so each such object is made once
 * per component, on first request, and shared after that. Six accessor methods hand out those
 * shared objects, and the inject overloads copy them into the fields of screens, presenters,
 * adapters, dialogs, a service and other helpers through MembersInjector calls. The component must
 * be built before any inject call, and each target must already exist, because nothing here
 * constructs the classes being injected.
 */
package com.mirevia.sushimarket.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter_MembersInjector;
import com.mirevia.sushimarket.core.network.ServerApi;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.di.modules.analytics.FirebaseAnalyticsModule;
import com.mirevia.sushimarket.di.modules.api.ApiModule;
import com.mirevia.sushimarket.di.modules.api.ApiModule_ProvideServerApiFactory;
import com.mirevia.sushimarket.di.modules.api.ServerApiModule;
import com.mirevia.sushimarket.di.modules.api.ServerApiModule_ProvideServerApiServiceFactory;
import com.mirevia.sushimarket.di.modules.context.ContextModule;
import com.mirevia.sushimarket.di.modules.context.ContextModule_ProvideContextFactory;
import com.mirevia.sushimarket.di.modules.managers.ApplicationAddressesModule;
import com.mirevia.sushimarket.di.modules.managers.ApplicationAddressesModule_ProvideApplicationAddressesFactory;
import com.mirevia.sushimarket.di.modules.managers.ApplicationSettingsModule;
import com.mirevia.sushimarket.di.modules.managers.ApplicationSettingsModule_ProvideApplicationSettingsFactory;
import com.mirevia.sushimarket.di.modules.managers.BasketModule;
import com.mirevia.sushimarket.di.modules.managers.BasketModule_ProvideBasketFactory;
import com.mirevia.sushimarket.di.modules.managers.DeviceUUIDModule;
import com.mirevia.sushimarket.di.modules.managers.DeviceUUIDModule_ProvideDeviceUUIDFactory;
import com.mirevia.sushimarket.di.modules.managers.FavoritesModule;
import com.mirevia.sushimarket.di.modules.managers.FavoritesModule_ProvideBasketFactory;
import com.mirevia.sushimarket.di.modules.managers.TimerModule;
import com.mirevia.sushimarket.di.modules.managers.TimerModule_ProvideTimerManagerFactory;
import com.mirevia.sushimarket.di.modules.network.OkHttpClientModule;
import com.mirevia.sushimarket.di.modules.network.OkHttpClientModule_ProvideCacheFactory;
import com.mirevia.sushimarket.di.modules.network.OkHttpClientModule_ProvideFileFactory;
import com.mirevia.sushimarket.di.modules.network.OkHttpClientModule_ProvideHttpLoggingInterceptorFactory;
import com.mirevia.sushimarket.di.modules.network.OkHttpClientModule_ProvideOkHttpClientFactory;
import com.mirevia.sushimarket.di.modules.network.RetrofitModule;
import com.mirevia.sushimarket.di.modules.network.RetrofitModule_ProvideConverterFactoryFactory;
import com.mirevia.sushimarket.di.modules.network.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.mirevia.sushimarket.di.modules.network.RetrofitModule_ProvideRetrofitFactory;
import com.mirevia.sushimarket.di.modules.network.RetrofitModule_ProvideRxAdapterFactory;
import com.mirevia.sushimarket.di.modules.picasso.PicassoModule;
import com.mirevia.sushimarket.di.modules.picasso.PicassoModule_ProvideOkHttp3DownloaderFactory;
import com.mirevia.sushimarket.di.modules.picasso.PicassoModule_ProvidePicassoFactory;
import com.mirevia.sushimarket.di.modules.preferences.SharedPreferencesModule;
import com.mirevia.sushimarket.di.modules.preferences.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.mirevia.sushimarket.di.modules.preferences.SharedPreferencesModule_ProvideSharedPreferencesManagerFactory;
import com.mirevia.sushimarket.managers.ActiveOrderManager;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.ApplicationSettings_MembersInjector;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.FavoritesManager;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;
import com.mirevia.sushimarket.managers.TimerManager;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;
import com.mirevia.sushimarket.presentation.adapters.AdditionalProductAdapter;
import com.mirevia.sushimarket.presentation.adapters.AdditionalProductAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.AddressAdapter;
import com.mirevia.sushimarket.presentation.adapters.AddressAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.CityAdapter;
import com.mirevia.sushimarket.presentation.adapters.CityAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.FeedbackHowToChangeAdapter;
import com.mirevia.sushimarket.presentation.adapters.NotificationAdapter;
import com.mirevia.sushimarket.presentation.adapters.NotificationAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.OfferAdapter;
import com.mirevia.sushimarket.presentation.adapters.OfferAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.OffersSlideAdapter;
import com.mirevia.sushimarket.presentation.adapters.OffersSlideAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.OrderHistoryAdapter;
import com.mirevia.sushimarket.presentation.adapters.OrderHistoryAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.OrderHistoryProductAdapter;
import com.mirevia.sushimarket.presentation.adapters.OrderHistoryProductAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.ProductAdapter;
import com.mirevia.sushimarket.presentation.adapters.ProductAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.adapters.ShopAdapter;
import com.mirevia.sushimarket.presentation.adapters.ShopAdapter_MembersInjector;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.presentation.base.BaseActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.base.BasePaymentMethodPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory_MembersInjector;
import com.mirevia.sushimarket.presentation.dialogs.PaymentMethodsNewBottomSheet;
import com.mirevia.sushimarket.presentation.dialogs.PaymentMethodsNewBottomSheet_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.about.AboutActivity;
import com.mirevia.sushimarket.presentation.screens.address.AddEditAddressPresenter;
import com.mirevia.sushimarket.presentation.screens.address.AddEditAddressPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.addressMap.AddressMapPresenter;
import com.mirevia.sushimarket.presentation.screens.addressMap.AddressMapPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.addresses.AddressesPresenter;
import com.mirevia.sushimarket.presentation.screens.addresses.AddressesPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.authorization.confirmation.ConfirmationPresenter;
import com.mirevia.sushimarket.presentation.screens.authorization.confirmation.ConfirmationPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginPresenter;
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.authorization.registration.RegistrationPresenter;
import com.mirevia.sushimarket.presentation.screens.authorization.registration.RegistrationPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.cart.CartPresenter;
import com.mirevia.sushimarket.presentation.screens.cart.CartPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.cities.CitiesPresenter;
import com.mirevia.sushimarket.presentation.screens.cities.CitiesPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.deleteAccount.DeleteAccountPresenter;
import com.mirevia.sushimarket.presentation.screens.deleteAccount.DeleteAccountPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.devPanel.DevPresenter;
import com.mirevia.sushimarket.presentation.screens.devPanel.DevPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesActivity;
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesPresenter;
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.feedback.FeedbackPresenter;
import com.mirevia.sushimarket.presentation.screens.feedback.FeedbackPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.inviteFriend.InviteFriendActivity;
import com.mirevia.sushimarket.presentation.screens.inviteFriend.InviteFriendActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.inviteFriend.InviteFriendPresenter;
import com.mirevia.sushimarket.presentation.screens.inviteFriend.InviteFriendPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.menu.categories.CategoriesPresenter;
import com.mirevia.sushimarket.presentation.screens.menu.categories.CategoriesPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.myCard.MyCardPresenter;
import com.mirevia.sushimarket.presentation.screens.myCard.MyCardPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.notifications.NotificationsPresenter;
import com.mirevia.sushimarket.presentation.screens.notifications.NotificationsPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.offers.OffersPresenter;
import com.mirevia.sushimarket.presentation.screens.offers.OffersPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentActivity;
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentPresenter;
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation.OnlinePaymentConfirmationPresenter;
import com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation.OnlinePaymentConfirmationPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingActivity;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingPresenter;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter;
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryPresenter;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.paymentMethods.PaymentMethodsPresenter;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailBottomSheet;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailBottomSheet_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailsActivity;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailsActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailsPresenter;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailsPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.products.ProductsPresenter;
import com.mirevia.sushimarket.presentation.screens.products.ProductsPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.profile.ProfilePresenter;
import com.mirevia.sushimarket.presentation.screens.profile.ProfilePresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.profileEdit.ProfileEditPresenter;
import com.mirevia.sushimarket.presentation.screens.profileEdit.ProfileEditPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.promo.PromoPresenter;
import com.mirevia.sushimarket.presentation.screens.promo.PromoPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.repeatOrder.RepeatOrderPresenter;
import com.mirevia.sushimarket.presentation.screens.repeatOrder.RepeatOrderPresenter_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.sbpBankList.SbpBankListPresenter;
import com.mirevia.sushimarket.presentation.screens.sbpBankList.SbpBankListPresenter_MembersInjector;
import com.mirevia.sushimarket.services.CloudMessagingService;
import com.mirevia.sushimarket.services.CloudMessagingService_MembersInjector;
import com.mirevia.sushimarket.utils.GalvenorUtils;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.utils.YandexMetricaHelper_MembersInjector;
import com.mirevia.sushimarket.views.d3s.Crypt.Sber.CryptCardSber;
import com.mirevia.sushimarket.views.d3s.Crypt.Sber.CryptCardSber_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import tech.telvimex.deviceid.DeviceUUID;

/**
 * Holds only the static builder() entry point. The private constructor keeps it from being
 * instantiated, and the real component is the nested AppComponentImpl, returned typed as
 * AppComponent.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Returns a new Builder on every call, so two callers never share module choices. A component
   * can only be obtained through Builder.build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Only the ContextModule must be supplied. Setters may
   * be called in any order and more than once, and the last value wins, because each one simply
   * overwrites its field.
   */
  public static final class Builder {
    /**
     * Required: build() refuses to continue while this is null, because the context provider is
     * the root of the file, preferences, Picasso and DeviceUUID chains built in initialize.
     */
    private ContextModule contextModule;

    /**
     * This field and the module fields below stay null until their setter runs. build() replaces
     * any that are still null with a module made by its no-argument constructor.
     */
    private ServerApiModule serverApiModule;

    /**
     * Its factory turns the shared Retrofit into the ServerApi that the ServerApiService then
     * wraps.
     */
    private ApiModule apiModule;

    /**
     * Its factories yield the converter factory, the RxJava2 call adapter factory, the
     * Retrofit.Builder that combines them with the HTTP client, and the final Retrofit.
     */
    private RetrofitModule retrofitModule;

    /**
     * Its factories yield the cache directory File, the Cache built on it, the logging interceptor
     * and the OkHttpClient that combines them with the settings.
     */
    private OkHttpClientModule okHttpClientModule;

    /**
     * Produces ApplicationSettings from the SharedPreferencesManager, so it depends on the
     * preferences module as well.
     */
    private ApplicationSettingsModule applicationSettingsModule;

    /**
     * Produces both the SharedPreferences and the SharedPreferencesManager built on them.
     * Settings, addresses, basket and favorites are all made from that manager.
     */
    private SharedPreferencesModule sharedPreferencesModule;

    /**
     * Produces the TimerManager, which takes no other dependency.
     */
    private TimerModule timerModule;

    /**
     * Produces the Basket from the preferences manager and ApplicationSettings.
     */
    private BasketModule basketModule;

    /**
     * Produces the OkHttp3Downloader over the shared OkHttpClient and the Picasso instance that
     * loads through it.
     */
    private PicassoModule picassoModule;

    /**
     * Produces ApplicationAddresses from the preferences manager.
     */
    private ApplicationAddressesModule applicationAddressesModule;

    /**
     * Produces the FavoritesManager from the preferences manager.
     */
    private FavoritesModule favoritesModule;

    /**
     * Produces the DeviceUUID from the Context.
     */
    private DeviceUUIDModule deviceUUIDModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull throws a NullPointerException when given null, so a null module
     * fails at the setter rather than inside a factory later. Returning this allows calls to be
     * chained.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * A module passed here replaces the default that build() would otherwise create. The same null
     * check and overwrite rule apply to the other storing setters below.
     */
    public Builder serverApiModule(ServerApiModule serverApiModule) {
      this.serverApiModule = Preconditions.checkNotNull(serverApiModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * A replacement RetrofitModule changes the converter, call adapter, builder and Retrofit, and
     * through them the ServerApi behind every ServerApiService call.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * A replacement OkHttpClientModule changes the client used for API calls and also, through the
     * downloader, the client Picasso loads images with, since both are built on the one cached
     * OkHttpClient.
     */
    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    public Builder applicationSettingsModule(ApplicationSettingsModule applicationSettingsModule) {
      this.applicationSettingsModule = Preconditions.checkNotNull(applicationSettingsModule);
      return this;
    }

    /**
     * The settings, basket, addresses and favorites providers all take the manager this module
     * supplies, so replacing it changes the storage behind all four.
     */
    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    /**
     * TimerModule needs no inputs, so a replacement only changes how the single TimerManager is
     * created.
     */
    public Builder timerModule(TimerModule timerModule) {
      this.timerModule = Preconditions.checkNotNull(timerModule);
      return this;
    }

    public Builder basketModule(BasketModule basketModule) {
      this.basketModule = Preconditions.checkNotNull(basketModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    public Builder applicationAddressesModule(ApplicationAddressesModule applicationAddressesModule) {
      this.applicationAddressesModule = Preconditions.checkNotNull(applicationAddressesModule);
      return this;
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    /**
     * The module instance is not used by the component; this method only checks for null.
     */
    @Deprecated
    public Builder firebaseAnalyticsModule(FirebaseAnalyticsModule firebaseAnalyticsModule) {
      Preconditions.checkNotNull(firebaseAnalyticsModule);
      return this;
    }

    /**
     * Its provider takes only the cached Context, so this module has no other ordering needs in
     * initialize.
     */
    public Builder deviceUUIDModule(DeviceUUIDModule deviceUUIDModule) {
      this.deviceUUIDModule = Preconditions.checkNotNull(deviceUUIDModule);
      return this;
    }

    /**
     * Validates, fills defaults and creates a component. The builder keeps the filled-in modules,
     * so calling build() twice gives two components that share the same module objects but each
     * hold their own cached singletons, because each AppComponentImpl runs initialize afresh.
     */
    public AppComponent build() {
      // Throws IllegalStateException when contextModule was never set. The check runs before any
      // default module is made, so a failed build leaves the other fields as they were and the
      // builder can be fixed and reused.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Example: if only contextModule was set, this check and the eleven that follow create
      // twelve default modules, one for each remaining field, and all thirteen then reach the
      // constructor.
      if (serverApiModule == null) {
        this.serverApiModule = new ServerApiModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      if (applicationSettingsModule == null) {
        this.applicationSettingsModule = new ApplicationSettingsModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (timerModule == null) {
        this.timerModule = new TimerModule();
      }
      if (basketModule == null) {
        this.basketModule = new BasketModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      if (applicationAddressesModule == null) {
        this.applicationAddressesModule = new ApplicationAddressesModule();
      }
      if (favoritesModule == null) {
        this.favoritesModule = new FavoritesModule();
      }
      if (deviceUUIDModule == null) {
        this.deviceUUIDModule = new DeviceUUIDModule();
      }
      // Arguments follow the constructor's parameter order. Each parameter has a distinct module
      // type, so a swap of two arguments would not compile.
      return new AppComponentImpl(contextModule, serverApiModule, apiModule, retrofitModule, okHttpClientModule, applicationSettingsModule, sharedPreferencesModule, timerModule, basketModule, picassoModule, applicationAddressesModule, favoritesModule, deviceUUIDModule);
    }
  }

  /**
   * The component itself. Its provider fields are written once, inside initialize during
   * construction, and only read afterwards, so every accessor and inject helper uses the same
   * provider objects for the life of the component.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Of the 21 providers declared here, 18 are DoubleCheck wrappers that build their object on
     * the first get() and return that same object afterwards. The file, cache and logging
     * interceptor providers are the 3 plain ones.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Not cached: each get() asks OkHttpClientModule for a new File. Inside this component its
     * only consumer is the cache provider.
     */
    private Provider<File> provideFileProvider;

    /**
     * Also not cached. Its only consumer here is the OkHttpClient provider, which is cached, so it
     * is requested while that client is first built.
     */
    private Provider<Cache> provideCacheProvider;

    /**
     * Plain provider with no inputs, consumed only by the cached OkHttpClient provider.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Root of the persistence chain. The manager wraps it, and settings, addresses, basket and
     * favorites are all made from that manager.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

    /**
     * One ApplicationSettings per component. It is passed to the HTTP client, Retrofit and Basket
     * factories and injected by most helpers below, so all of them hold the same object.
     */
    private Provider<ApplicationSettings> provideApplicationSettingsProvider;

    /**
     * Shared by the Retrofit builder and Picasso's downloader, so API requests and image loads go
     * through one client instance.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxAdapterProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    /**
     * Besides backing ServerApi, this same Retrofit object is injected directly into
     * ProfilePresenter and FeedbackPresenter.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ServerApi> provideServerApiProvider;

    /**
     * Injected into the base activity fields and into most presenters. It is the last link of the
     * network chain, so its first get() builds everything from the Context up to ServerApi.
     */
    private Provider<ServerApiService> provideServerApiServiceProvider;

    private Provider<ApplicationAddresses> provideApplicationAddressesProvider;

    private Provider<OkHttp3Downloader> provideOkHttp3DownloaderProvider;

    private Provider<Picasso> providePicassoProvider;

    /**
     * One basket per component, so screens, presenters and adapters injected here hold the
     * identical object. For example, CartPresenter, BasketAdapter and the navigation field of
     * CartActivity all get the same Basket.
     */
    private Provider<Basket> provideBasketProvider;

    /**
     * A single TimerManager shared by the navigation-style activities, LoginPresenter and
     * ConfirmationPresenter.
     */
    private Provider<TimerManager> provideTimerManagerProvider;

    /**
     * A single FavoritesManager shared by ProductAdapter, FavoritesPresenter and
     * ProductDetailsPresenter.
     */
    private Provider<FavoritesManager> provideFavoritesManagerProvider;

    /**
     * Built from the Context alone.
     */
    private Provider<DeviceUUID> provideDeviceUUIDProvider;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Creates no application objects itself. initialize only builds providers, and the DoubleCheck
     * wrappers put off each object until its first get(), so building the component stays cheap
     * until something is requested.
     */
    private AppComponentImpl(ContextModule contextModuleParam, ServerApiModule serverApiModuleParam, ApiModule apiModuleParam, RetrofitModule retrofitModuleParam, OkHttpClientModule okHttpClientModuleParam, ApplicationSettingsModule applicationSettingsModuleParam, SharedPreferencesModule sharedPreferencesModuleParam, TimerModule timerModuleParam, BasketModule basketModuleParam, PicassoModule picassoModuleParam, ApplicationAddressesModule applicationAddressesModuleParam, FavoritesModule favoritesModuleParam, DeviceUUIDModule deviceUUIDModuleParam) {

      initialize(contextModuleParam, serverApiModuleParam, apiModuleParam, retrofitModuleParam, okHttpClientModuleParam, applicationSettingsModuleParam, sharedPreferencesModuleParam, timerModuleParam, basketModuleParam, picassoModuleParam, applicationAddressesModuleParam, favoritesModuleParam, deviceUUIDModuleParam);

    }

    /**
     * Unscoped: every call makes a new ActiveOrderManager, though its three arguments are the
     * shared singletons. If no ServerApiService exists yet, the first call also builds the whole
     * network chain behind it.
     */
    private ActiveOrderManager activeOrderManager() {
      return new ActiveOrderManager(provideContextProvider.get(), provideApplicationSettingsProvider.get(), provideServerApiServiceProvider.get());
    }

    /**
     * Builds a new GalvenorUtils on every call, wrapping the shared DeviceUUID. OrderingPresenter
     * and ProfileEditPresenter therefore each receive a distinct GalvenorUtils.
     */
    private GalvenorUtils galvenorUtils() {
      return new GalvenorUtils(provideDeviceUUIDProvider.get());
    }

    /**
     * The assignments below run in dependency order. Each factory's create receives the current
     * value of the provider fields it depends on, so a field must be assigned before any statement
     * that passes it on; if the context provider were assigned after the file provider, the file
     * factory would capture null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContextModule contextModuleParam, final ServerApiModule serverApiModuleParam, final ApiModule apiModuleParam, final RetrofitModule retrofitModuleParam, final OkHttpClientModule okHttpClientModuleParam, final ApplicationSettingsModule applicationSettingsModuleParam, final SharedPreferencesModule sharedPreferencesModuleParam, final TimerModule timerModuleParam, final BasketModule basketModuleParam, final PicassoModule picassoModuleParam, final ApplicationAddressesModule applicationAddressesModuleParam, final FavoritesModule favoritesModuleParam, final DeviceUUIDModule deviceUUIDModuleParam) {
      // Assigned first because the file, preferences, Picasso and DeviceUUID providers all take
      // it. It is cached, so they all receive one Context.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      // Plain factory that makes the cache directory File from the Context.
      this.provideFileProvider = OkHttpClientModule_ProvideFileFactory.create(okHttpClientModuleParam, provideContextProvider);
      // Plain factory that builds the Cache over that File. It needs the file provider assigned
      // just above.
      this.provideCacheProvider = OkHttpClientModule_ProvideCacheFactory.create(okHttpClientModuleParam, provideFileProvider);
      // Takes no inputs. Only the OkHttpClient provider consumes it.
      this.provideHttpLoggingInterceptorProvider = OkHttpClientModule_ProvideHttpLoggingInterceptorFactory.create(okHttpClientModuleParam);
      // SharedPreferences from the Context, cached so the manager always wraps one instance.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(sharedPreferencesModuleParam, provideContextProvider));
      // The manager needs the preferences provider, and the settings, addresses, basket and
      // favorites providers need this one, so it sits between them.
      this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesManagerFactory.create(sharedPreferencesModuleParam, provideSharedPreferencesProvider));
      // Must come before the client, Retrofit and Basket providers, which all take it.
      this.provideApplicationSettingsProvider = DoubleCheck.provider(ApplicationSettingsModule_ProvideApplicationSettingsFactory.create(applicationSettingsModuleParam, provideSharedPreferencesManagerProvider));
      // Combines the Cache, the interceptor and the settings. Because it is cached, its single
      // creation is the only time the plain file, cache and interceptor providers are asked for
      // values by this component.
      this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientFactory.create(okHttpClientModuleParam, provideCacheProvider, provideHttpLoggingInterceptorProvider, provideApplicationSettingsProvider));
      // No inputs; cached, so the Retrofit builder always gets one converter factory.
      this.provideConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(retrofitModuleParam));
      // No inputs; cached like the converter factory.
      this.provideRxAdapterProvider = DoubleCheck.provider(RetrofitModule_ProvideRxAdapterFactory.create(retrofitModuleParam));
      // Combines the shared client, the converter factory and the call adapter factory. All three
      // must be assigned before this statement.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitBuilderFactory.create(retrofitModuleParam, provideOkHttpClientProvider, provideConverterFactoryProvider, provideRxAdapterProvider));
      // Cached, so Retrofit is built once per component from the builder and the settings as they
      // are when it is first requested. Later changes to ApplicationSettings do not produce a new
      // Retrofit from this provider.
      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider, provideApplicationSettingsProvider));
      // ServerApi is made from the cached Retrofit, so every ServerApi call goes through that one
      // Retrofit instance.
      this.provideServerApiProvider = DoubleCheck.provider(ApiModule_ProvideServerApiFactory.create(apiModuleParam, provideRetrofitProvider));
      // Wraps the ServerApi. Example: the first provideServerApiService() call creates 14 objects,
      // namely Context, SharedPreferences, manager, settings, File, Cache, interceptor, client,
      // converter factory, adapter factory, Retrofit.Builder, Retrofit, ServerApi and this
      // service, and later calls create none.
      this.provideServerApiServiceProvider = DoubleCheck.provider(ServerApiModule_ProvideServerApiServiceFactory.create(serverApiModuleParam, provideServerApiProvider));
      // Addresses from the preferences manager only, so requesting them never touches the network
      // chain.
      this.provideApplicationAddressesProvider = DoubleCheck.provider(ApplicationAddressesModule_ProvideApplicationAddressesFactory.create(applicationAddressesModuleParam, provideSharedPreferencesManagerProvider));
      // The downloader wraps the shared OkHttpClient, so a first Picasso request builds that
      // client if nothing else has.
      this.provideOkHttp3DownloaderProvider = DoubleCheck.provider(PicassoModule_ProvideOkHttp3DownloaderFactory.create(picassoModuleParam, provideOkHttpClientProvider));
      // Needs both the context and downloader providers, which are already assigned at this point.
      this.providePicassoProvider = DoubleCheck.provider(PicassoModule_ProvidePicassoFactory.create(picassoModuleParam, provideContextProvider, provideOkHttp3DownloaderProvider));
      // Basket from the preferences manager and the settings, both already cached if requested
      // earlier.
      this.provideBasketProvider = DoubleCheck.provider(BasketModule_ProvideBasketFactory.create(basketModuleParam, provideSharedPreferencesManagerProvider, provideApplicationSettingsProvider));
      // No inputs; cached so a single TimerManager exists per component.
      this.provideTimerManagerProvider = DoubleCheck.provider(TimerModule_ProvideTimerManagerFactory.create(timerModuleParam));
      // Supplies the FavoritesManager from the preferences manager.
      this.provideFavoritesManagerProvider = DoubleCheck.provider(FavoritesModule_ProvideBasketFactory.create(favoritesModuleParam, provideSharedPreferencesManagerProvider));
      // DeviceUUID is cached, so every GalvenorUtils from galvenorUtils() wraps the same instance.
      this.provideDeviceUUIDProvider = DoubleCheck.provider(DeviceUUIDModule_ProvideDeviceUUIDFactory.create(deviceUUIDModuleParam, provideContextProvider));
    }

    /**
     * Accessors below return cached singletons, so repeated calls give the same object. A first
     * call builds only the chain that object needs.
     */
    @Override
    public Context provideContext() {
      return provideContextProvider.get();
    }

    /**
     * Returns the same service the inject helpers hand out, so code obtaining it here and code
     * receiving it by injection share one instance.
     */
    @Override
    public ServerApiService provideServerApiService() {
      return provideServerApiServiceProvider.get();
    }

    /**
     * Same instance that was passed to the OkHttpClient, Retrofit and Basket factories.
     */
    @Override
    public ApplicationSettings provideApplicationSettings() {
      return provideApplicationSettingsProvider.get();
    }

    /**
     * Example: as the first request to the component, this creates only Context,
     * SharedPreferences, the manager and ApplicationAddresses, and no network objects.
     */
    @Override
    public ApplicationAddresses provideApplicationAddresses() {
      return provideApplicationAddressesProvider.get();
    }

    /**
     * A first call builds the OkHttpClient chain as well, because the downloader needs the client,
     * but not Retrofit or ServerApi.
     */
    @Override
    public Picasso providePicasso() {
      return providePicassoProvider.get();
    }

    /**
     * After provideServerApiService() has run, a first call here creates only the Basket, because
     * the manager and settings it needs are already cached.
     */
    @Override
    public Basket provideBasket() {
      return provideBasketProvider.get();
    }

    /**
     * Overloads are chosen by the argument's static type at compile time. Passing a CartActivity
     * through a BaseActivity-typed variable runs the BaseActivity overload and sets only the two
     * base fields. Most overloads just forward to a private helper, and the helper's returned
     * instance is discarded.
     */
    @Override
    public void inject(CryptCardSber cryptCardSber) {
      injectCryptCardSber(cryptCardSber);
    }

    /**
     * The factory receives only Picasso.
     */
    @Override
    public void inject(AlertDialogFactory alertDialogFactory) {
      injectAlertDialogFactory(alertDialogFactory);
    }

    /**
     * Sets the context field on whatever instance is passed. This component never routes its own
     * cached ApplicationSettings through this overload, so the caller decides which instance
     * receives its context.
     */
    @Override
    public void inject(ApplicationSettings applicationSettings) {
      injectApplicationSettings(applicationSettings);
    }

    /**
     * Use this overload only for a plain NavigationActivity reference; its subclasses have their
     * own overloads that also set their extra fields.
     */
    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    /**
     * CartActivity gets the navigation fields plus its own settings field.
     */
    @Override
    public void inject(CartActivity activity) {
      injectCartActivity(activity);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void inject(OrderingActivity activity) {
      injectOrderingActivity(activity);
    }

    /**
     * MenuActivity gets the navigation fields plus a newly made ActiveOrderManager on each call.
     */
    @Override
    public void inject(MenuActivity activity) {
      injectMenuActivity(activity);
    }

    @Override
    public void inject(CategoriesPresenter categoriesPresenter) {
      injectCategoriesPresenter(categoriesPresenter);
    }

    @Override
    public void inject(OffersPresenter offersPresenter) {
      injectOffersPresenter(offersPresenter);
    }

    @Override
    public void inject(ProfilePresenter profilePresenter) {
      injectProfilePresenter(profilePresenter);
    }

    @Override
    public void inject(CartPresenter cartPresenter) {
      injectCartPresenter(cartPresenter);
    }

    @Override
    public void inject(PromoPresenter promoPresenter) {
      injectPromoPresenter(promoPresenter);
    }

    @Override
    public void inject(FeedbackPresenter feedbackPresenter) {
      injectFeedbackPresenter(feedbackPresenter);
    }

    @Override
    public void inject(CitiesPresenter citiesPresenter) {
      injectCitiesPresenter(citiesPresenter);
    }

    @Override
    public void inject(ProductsPresenter productsPresenter) {
      injectProductsPresenter(productsPresenter);
    }

    @Override
    public void inject(ProductAdapter productAdapter) {
      injectProductAdapter(productAdapter);
    }

    @Override
    public void inject(OffersSlideAdapter offersSlideAdapter) {
      injectOffersSlideAdapter(offersSlideAdapter);
    }

    @Override
    public void inject(PaymentMethodsPresenter paymentMethodsPresenter) {
      injectPaymentMethodsPresenter(paymentMethodsPresenter);
    }

    @Override
    public void inject(ProductDetailsActivity activity) {
      injectProductDetailsActivity(activity);
    }

    /**
     * OrderingPresenter gets the base payment-method fields plus its own, including a newly made
     * GalvenorUtils.
     */
    @Override
    public void inject(OrderingPresenter orderingPresenter) {
      injectOrderingPresenter(orderingPresenter);
    }

    @Override
    public void inject(OnlinePaymentConfirmationPresenter onlinePaymentConfirmationPresenter) {
      injectOnlinePaymentConfirmationPresenter(onlinePaymentConfirmationPresenter);
    }

    @Override
    public void inject(BasketControllerPresenter basketControllerPresenter) {
      injectBasketControllerPresenter(basketControllerPresenter);
    }

    @Override
    public void inject(ProfileEditPresenter profileEditPresenter) {
      injectProfileEditPresenter(profileEditPresenter);
    }

    @Override
    public void inject(OrdersHistoryPresenter ordersHistoryPresenter) {
      injectOrdersHistoryPresenter(ordersHistoryPresenter);
    }

    @Override
    public void inject(FavoritesPresenter favoritesPresenter) {
      injectFavoritesPresenter(favoritesPresenter);
    }

    @Override
    public void inject(AddressesPresenter addressesPresenter) {
      injectAddressesPresenter(addressesPresenter);
    }

    @Override
    public void inject(AddressMapPresenter addressMapPresenter) {
      injectAddressMapPresenter(addressMapPresenter);
    }

    @Override
    public void inject(OfferAdapter offerAdapter) {
      injectOfferAdapter(offerAdapter);
    }

    @Override
    public void inject(RepeatOrderPresenter repeatOrderPresenter) {
      injectRepeatOrderPresenter(repeatOrderPresenter);
    }

    /**
     * FeedbackHowToChangeAdapter, OrderHistoryHolder and GalvenorUtils have no injectable members
     * for this component, so these calls do nothing. Adding an injected field to one of them means
     * adding a helper like the others.
     */
    @Override
    public void inject(FeedbackHowToChangeAdapter feedbackHowToChangeAdapter) {
      // This component doesn't need to inject anything into com.mirevia.sushimarket.presentation.adapters.FeedbackHowToChangeAdapter
    }

    @Override
    public void inject(BasketAdapter basketAdapter) {
      injectBasketAdapter(basketAdapter);
    }

    @Override
    public void inject(AdditionalProductAdapter additionalProductAdapter) {
      injectAdditionalProductAdapter(additionalProductAdapter);
    }

    @Override
    public void inject(RegistrationPresenter registrationPresenter) {
      injectRegistrationPresenter(registrationPresenter);
    }

    @Override
    public void inject(ProductDetailsPresenter productDetailsPresenter) {
      injectProductDetailsPresenter(productDetailsPresenter);
    }

    @Override
    public void inject(LoginPresenter loginPresenter) {
      injectLoginPresenter(loginPresenter);
    }

    @Override
    public void inject(ConfirmationPresenter confirmationPresenter) {
      injectConfirmationPresenter(confirmationPresenter);
    }

    @Override
    public void inject(FavoritesActivity activity) {
      injectFavoritesActivity(activity);
    }

    @Override
    public void inject(OrderHistoryProductAdapter orderHistoryProductAdapter) {
      injectOrderHistoryProductAdapter(orderHistoryProductAdapter);
    }

    @Override
    public void inject(OrderHistoryAdapter orderHistoryAdapter) {
      injectOrderHistoryAdapter(orderHistoryAdapter);
    }

    @Override
    public void inject(OrderHistoryAdapter.OrderHistoryHolder orderHistoryHolder) {
      // This component doesn't need to inject anything into com.mirevia.sushimarket.presentation.adapters.OrderHistoryAdapter.OrderHistoryHolder
    }

    @Override
    public void inject(AddEditAddressPresenter addEditAddressPresenter) {
      injectAddEditAddressPresenter(addEditAddressPresenter);
    }

    @Override
    public void inject(AddressAdapter addressAdapter) {
      injectAddressAdapter(addressAdapter);
    }

    @Override
    public void inject(InviteFriendPresenter inviteFriendPresenter) {
      injectInviteFriendPresenter(inviteFriendPresenter);
    }

    @Override
    public void inject(InviteFriendActivity activity) {
      injectInviteFriendActivity(activity);
    }

    @Override
    public void inject(CityAdapter cityAdapter) {
      injectCityAdapter(cityAdapter);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(ShopAdapter shopAdapter) {
      injectShopAdapter(shopAdapter);
    }

    @Override
    public void inject(NotificationsPresenter notificationsPresenter) {
      injectNotificationsPresenter(notificationsPresenter);
    }

    @Override
    public void inject(CloudMessagingService cloudMessagingService) {
      injectCloudMessagingService(cloudMessagingService);
    }

    @Override
    public void inject(CardPaymentActivity activity) {
      injectCardPaymentActivity(activity);
    }

    @Override
    public void inject(PaymentPresenter paymentPresenter) {
      injectPaymentPresenter(paymentPresenter);
    }

    @Override
    public void inject(CardPaymentPresenter cardPaymentPresenter) {
      injectCardPaymentPresenter(cardPaymentPresenter);
    }

    @Override
    public void inject(SbpBankListPresenter sbpBankListPresenter) {
      injectSbpBankListPresenter(sbpBankListPresenter);
    }

    @Override
    public void inject(NotificationAdapter notificationAdapter) {
      injectNotificationAdapter(notificationAdapter);
    }

    /**
     * Sets only the two BaseActivity fields, whatever the runtime class of the argument.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(GalvenorUtils galvenorUtils) {
      // This component doesn't need to inject anything into com.mirevia.sushimarket.utils.GalvenorUtils
    }

    /**
     * The helper receives only ApplicationSettings.
     */
    @Override
    public void inject(YandexMetricaHelper yandexMetricaHelper) {
      injectYandexMetricaHelper(yandexMetricaHelper);
    }

    @Override
    public void inject(DevPresenter devPresenter) {
      injectDevPresenter(devPresenter);
    }

    @Override
    public void inject(MyCardPresenter myCardPresenter) {
      injectMyCardPresenter(myCardPresenter);
    }

    @Override
    public void inject(DeleteAccountPresenter deleteAccountPresenter) {
      injectDeleteAccountPresenter(deleteAccountPresenter);
    }

    @Override
    public void inject(ProductDetailBottomSheet productDetailBottomSheet) {
      injectProductDetailBottomSheet(productDetailBottomSheet);
    }

    @Override
    public void inject(PaymentMethodsNewBottomSheet paymentMethodsNewBottomSheet) {
      injectPaymentMethodsNewBottomSheet(paymentMethodsNewBottomSheet);
    }

    /**
     * Receives only the cached Context.
     */
    private CryptCardSber injectCryptCardSber(CryptCardSber instance) {
      CryptCardSber_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    private AlertDialogFactory injectAlertDialogFactory(AlertDialogFactory instance) {
      // If Picasso has not been requested before, this get() builds it, along with the shared
      // OkHttpClient it depends on.
      AlertDialogFactory_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private ApplicationSettings injectApplicationSettings(ApplicationSettings instance) {
      // The Context set here is the same cached object every other helper receives.
      ApplicationSettings_MembersInjector.injectMAppContext(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * Sets the BaseActivity fields first, then NavigationActivity's own. Both classes have an
     * ApplicationSettings field, and both receive the same cached object.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      NavigationActivity_MembersInjector.injectMTimerManager(instance, provideTimerManagerProvider.get());
      return instance;
    }

    /**
     * Repeats the NavigationActivity steps, then sets CartActivity's own settings field. That
     * makes three settings fields in total, all holding one ApplicationSettings object, and six
     * injector calls per inject.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      NavigationActivity_MembersInjector.injectMTimerManager(instance, provideTimerManagerProvider.get());
      CartActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    /**
     * Only the two BaseActivity fields.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    /**
     * Only the two BaseActivity fields, the same as for AboutActivity.
     */
    private OrderingActivity injectOrderingActivity(OrderingActivity instance) {
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    /**
     * Same navigation steps as CartActivity, followed by MenuActivity's extra field.
     */
    private MenuActivity injectMenuActivity(MenuActivity instance) {
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      NavigationActivity_MembersInjector.injectMTimerManager(instance, provideTimerManagerProvider.get());
      // Unlike the other fields, the ActiveOrderManager is new on each call, so injecting the same
      // MenuActivity twice replaces its manager with a different object.
      MenuActivity_MembersInjector.injectMActiveOrderManager(instance, activeOrderManager());
      return instance;
    }

    /**
     * Settings and the API service only, both cached.
     */
    private CategoriesPresenter injectCategoriesPresenter(CategoriesPresenter instance) {
      CategoriesPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      CategoriesPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    /**
     * Same pair of cached objects as the categories presenter receives.
     */
    private OffersPresenter injectOffersPresenter(OffersPresenter instance) {
      OffersPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      OffersPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    /**
     * Receives both Retrofit and the ServerApiService built on that very Retrofit, plus the
     * Context and the shared Basket.
     */
    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      ProfilePresenter_MembersInjector.injectMContext(instance, provideContextProvider.get());
      ProfilePresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      ProfilePresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      ProfilePresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      ProfilePresenter_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      return instance;
    }

    /**
     * The Basket set here is the one BasketAdapter and the navigation activities also hold, so
     * cart changes made through any of them act on one object.
     */
    private CartPresenter injectCartPresenter(CartPresenter instance) {
      CartPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      CartPresenter_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      CartPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      CartPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    /**
     * Context, settings and API service, all cached.
     */
    private PromoPresenter injectPromoPresenter(PromoPresenter instance) {
      PromoPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      PromoPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      PromoPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    /**
     * Like ProfilePresenter, this gets Retrofit alongside the service built on it, so both refer
     * to one Retrofit.
     */
    private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
      FeedbackPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      FeedbackPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      FeedbackPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      FeedbackPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * Settings, addresses and basket all derive from the one preferences manager, so they read and
     * write the same storage.
     */
    private CitiesPresenter injectCitiesPresenter(CitiesPresenter instance) {
      CitiesPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      CitiesPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      CitiesPresenter_MembersInjector.injectMApplicationAddresses(instance, provideApplicationAddressesProvider.get());
      CitiesPresenter_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      return instance;
    }

    /**
     * Settings and API service only.
     */
    private ProductsPresenter injectProductsPresenter(ProductsPresenter instance) {
      ProductsPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      ProductsPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    /**
     * The favorites manager set here is the object FavoritesPresenter and ProductDetailsPresenter
     * also get, so a change made through any of them is visible to the others.
     */
    private ProductAdapter injectProductAdapter(ProductAdapter instance) {
      ProductAdapter_MembersInjector.injectMContext(instance, provideContextProvider.get());
      ProductAdapter_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      ProductAdapter_MembersInjector.injectMFavoritesManager(instance, provideFavoritesManagerProvider.get());
      ProductAdapter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    /**
     * Context and Picasso only.
     */
    private OffersSlideAdapter injectOffersSlideAdapter(OffersSlideAdapter instance) {
      OffersSlideAdapter_MembersInjector.injectMContext(instance, provideContextProvider.get());
      OffersSlideAdapter_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private PaymentMethodsPresenter injectPaymentMethodsPresenter(
        PaymentMethodsPresenter instance) {
      // Only the three base payment-method fields. OrderingPresenter starts with these same three
      // in the same order and adds its own.
      BasePaymentMethodPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      BasePaymentMethodPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      BasePaymentMethodPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * Base fields first, then its Picasso and settings fields, the latter holding the same
     * settings object as the base field.
     */
    private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      ProductDetailsActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      ProductDetailsActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    /**
     * The base payment-method fields are set before the OrderingPresenter fields. Its GalvenorUtils
     * is a fresh instance from galvenorUtils().
     */
    private OrderingPresenter injectOrderingPresenter(OrderingPresenter instance) {
      BasePaymentMethodPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      BasePaymentMethodPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      BasePaymentMethodPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      // Addresses and Basket follow the base fields; both are the component-wide instances.
      OrderingPresenter_MembersInjector.injectApplicationAddresses(instance, provideApplicationAddressesProvider.get());
      OrderingPresenter_MembersInjector.injectBasket(instance, provideBasketProvider.get());
      OrderingPresenter_MembersInjector.injectGalvenor(instance, galvenorUtils());
      return instance;
    }

    private OnlinePaymentConfirmationPresenter injectOnlinePaymentConfirmationPresenter(
        OnlinePaymentConfirmationPresenter instance) {
      // Context, settings, API service and the shared Basket.
      OnlinePaymentConfirmationPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      OnlinePaymentConfirmationPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      OnlinePaymentConfirmationPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      OnlinePaymentConfirmationPresenter_MembersInjector.injectBasket(instance, provideBasketProvider.get());
      return instance;
    }

    private BasketControllerPresenter injectBasketControllerPresenter(
        BasketControllerPresenter instance) {
      // Basket and settings only, with no server access.
      BasketControllerPresenter_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      BasketControllerPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    /**
     * The GalvenorUtils injected here is separate from the one any OrderingPresenter receives,
     * although both wrap the same DeviceUUID.
     */
    private ProfileEditPresenter injectProfileEditPresenter(ProfileEditPresenter instance) {
      // Settings, API service and Context come first; only the GalvenorUtils that follows is per
      // call.
      ProfileEditPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      ProfileEditPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      ProfileEditPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      ProfileEditPresenter_MembersInjector.injectGalvenor(instance, galvenorUtils());
      return instance;
    }

    private OrdersHistoryPresenter injectOrdersHistoryPresenter(OrdersHistoryPresenter instance) {
      // Context, settings, API service and the shared Basket, in the same set as the repeat-order
      // helper.
      OrdersHistoryPresenter_MembersInjector.injectMContext(instance, provideContextProvider.get());
      OrdersHistoryPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      OrdersHistoryPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      OrdersHistoryPresenter_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      return instance;
    }

    private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
      // The field for the API service is named differently from most helpers, but it receives the
      // same cached ServerApiService.
      FavoritesPresenter_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      FavoritesPresenter_MembersInjector.injectMFavoritesManager(instance, provideFavoritesManagerProvider.get());
      FavoritesPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      FavoritesPresenter_MembersInjector.injectMServerService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    private AddressesPresenter injectAddressesPresenter(AddressesPresenter instance) {
      // Only addresses and settings; no server access is injected.
      AddressesPresenter_MembersInjector.injectApplicationAddresses(instance, provideApplicationAddressesProvider.get());
      AddressesPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private AddressMapPresenter injectAddressMapPresenter(AddressMapPresenter instance) {
      // API service, addresses and Basket, but no ApplicationSettings, unlike the other address
      // helpers.
      AddressMapPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      AddressMapPresenter_MembersInjector.injectApplicationAddresses(instance, provideApplicationAddressesProvider.get());
      AddressMapPresenter_MembersInjector.injectBasket(instance, provideBasketProvider.get());
      return instance;
    }

    private OfferAdapter injectOfferAdapter(OfferAdapter instance) {
      // Picasso only.
      OfferAdapter_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private RepeatOrderPresenter injectRepeatOrderPresenter(RepeatOrderPresenter instance) {
      // Context, settings, API service and the shared Basket.
      RepeatOrderPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      RepeatOrderPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      RepeatOrderPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      RepeatOrderPresenter_MembersInjector.injectBasket(instance, provideBasketProvider.get());
      return instance;
    }

    private BasketAdapter injectBasketAdapter(BasketAdapter instance) {
      // Context, Picasso, Basket and settings, so every field here is a component-wide singleton.
      BasketAdapter_MembersInjector.injectMContext(instance, provideContextProvider.get());
      BasketAdapter_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BasketAdapter_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      BasketAdapter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private AdditionalProductAdapter injectAdditionalProductAdapter(AdditionalProductAdapter instance) {
      // Settings and Picasso only.
      AdditionalProductAdapter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      AdditionalProductAdapter_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private RegistrationPresenter injectRegistrationPresenter(RegistrationPresenter instance) {
      // Context and API service only; no ApplicationSettings is injected.
      RegistrationPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      RegistrationPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    private ProductDetailsPresenter injectProductDetailsPresenter(ProductDetailsPresenter instance) {
      // Shares its favorites manager with ProductAdapter and FavoritesPresenter.
      ProductDetailsPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      ProductDetailsPresenter_MembersInjector.injectMFavoritesManager(instance, provideFavoritesManagerProvider.get());
      ProductDetailsPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      // Context, API service and settings, then the shared TimerManager.
      LoginPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      LoginPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      LoginPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      // ConfirmationPresenter receives this same TimerManager, so any state left in it through
      // LoginPresenter is what ConfirmationPresenter finds.
      LoginPresenter_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      return instance;
    }

    private ConfirmationPresenter injectConfirmationPresenter(ConfirmationPresenter instance) {
      // API service, settings and the same TimerManager LoginPresenter holds.
      ConfirmationPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      ConfirmationPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      ConfirmationPresenter_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      return instance;
    }

    /**
     * Navigation steps as for CartActivity, then Picasso and a third settings field holding the
     * same object.
     */
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      NavigationActivity_MembersInjector.injectMTimerManager(instance, provideTimerManagerProvider.get());
      FavoritesActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      FavoritesActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private OrderHistoryProductAdapter injectOrderHistoryProductAdapter(
        OrderHistoryProductAdapter instance) {
      // Picasso, Context and settings.
      OrderHistoryProductAdapter_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      OrderHistoryProductAdapter_MembersInjector.injectMContext(instance, provideContextProvider.get());
      OrderHistoryProductAdapter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private OrderHistoryAdapter injectOrderHistoryAdapter(OrderHistoryAdapter instance) {
      // Context and settings only; its nested holder has nothing set by this component.
      OrderHistoryAdapter_MembersInjector.injectMContext(instance, provideContextProvider.get());
      OrderHistoryAdapter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private AddEditAddressPresenter injectAddEditAddressPresenter(AddEditAddressPresenter instance) {
      // Settings, addresses, API service and the shared Basket.
      AddEditAddressPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      AddEditAddressPresenter_MembersInjector.injectApplicationAddresses(instance, provideApplicationAddressesProvider.get());
      AddEditAddressPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      AddEditAddressPresenter_MembersInjector.injectBasket(instance, provideBasketProvider.get());
      return instance;
    }

    private AddressAdapter injectAddressAdapter(AddressAdapter instance) {
      // Addresses and settings only.
      AddressAdapter_MembersInjector.injectApplicationAddresses(instance, provideApplicationAddressesProvider.get());
      AddressAdapter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private InviteFriendPresenter injectInviteFriendPresenter(InviteFriendPresenter instance) {
      // Settings and API service, the latter through a field named like FavoritesPresenter's.
      InviteFriendPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      InviteFriendPresenter_MembersInjector.injectMServerService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
      // Base fields, then Picasso.
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      InviteFriendActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private CityAdapter injectCityAdapter(CityAdapter instance) {
      // Settings only.
      CityAdapter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Navigation steps, then Picasso.
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NavigationActivity_MembersInjector.injectMBasket(instance, provideBasketProvider.get());
      NavigationActivity_MembersInjector.injectMTimerManager(instance, provideTimerManagerProvider.get());
      ProfileActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private ShopAdapter injectShopAdapter(ShopAdapter instance) {
      // Settings only, like CityAdapter.
      ShopAdapter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
      // Settings and API service only.
      NotificationsPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      NotificationsPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    private CloudMessagingService injectCloudMessagingService(CloudMessagingService instance) {
      // The service gets the same settings and API service as the screens, so changes it makes
      // through them act on the shared objects.
      CloudMessagingService_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      CloudMessagingService_MembersInjector.injectMServerService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    private CardPaymentActivity injectCardPaymentActivity(CardPaymentActivity instance) {
      // Only the two BaseActivity fields.
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
      // Context, settings, API service and the shared Basket.
      PaymentPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      PaymentPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      PaymentPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      PaymentPresenter_MembersInjector.injectBasket(instance, provideBasketProvider.get());
      return instance;
    }

    private CardPaymentPresenter injectCardPaymentPresenter(CardPaymentPresenter instance) {
      // Context, settings and API service, without the Basket that PaymentPresenter gets.
      CardPaymentPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
      CardPaymentPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      CardPaymentPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    private SbpBankListPresenter injectSbpBankListPresenter(SbpBankListPresenter instance) {
      // Settings only.
      SbpBankListPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private NotificationAdapter injectNotificationAdapter(NotificationAdapter instance) {
      // Picasso only.
      NotificationAdapter_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // The same two calls open every BaseActivity-derived helper above.
      BaseActivity_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
      BaseActivity_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private YandexMetricaHelper injectYandexMetricaHelper(YandexMetricaHelper instance) {
      // Settings only.
      YandexMetricaHelper_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private DevPresenter injectDevPresenter(DevPresenter instance) {
      // Settings only.
      DevPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private MyCardPresenter injectMyCardPresenter(MyCardPresenter instance) {
      // API service and settings.
      MyCardPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      MyCardPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private DeleteAccountPresenter injectDeleteAccountPresenter(DeleteAccountPresenter instance) {
      // Settings and API service.
      DeleteAccountPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      DeleteAccountPresenter_MembersInjector.injectServerApiService(instance, provideServerApiServiceProvider.get());
      return instance;
    }

    private ProductDetailBottomSheet injectProductDetailBottomSheet(
        ProductDetailBottomSheet instance) {
      // Picasso and settings.
      ProductDetailBottomSheet_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      ProductDetailBottomSheet_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }

    private PaymentMethodsNewBottomSheet injectPaymentMethodsNewBottomSheet(
        PaymentMethodsNewBottomSheet instance) {
      // Settings only.
      PaymentMethodsNewBottomSheet_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
      return instance;
    }
  }
}
