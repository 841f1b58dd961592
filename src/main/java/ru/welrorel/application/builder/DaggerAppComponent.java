/*
 * Builds the app-wide object graph and hands parts of it to screens, adapters, dialogs and
 * services. A Builder gathers module objects, and its build() passes them to the private
 * constructor, which wires one Provider per dependency in initialize. Nineteen of the twenty-two
 * providers are wrapped in DoubleCheck, so each of those objects is created lazily on its first
 * get() and reused for the life of this component. Callers either fetch shared objects through the
 * provide methods or pass an object to an inject overload, which fills its fields from those
 * providers. None of the provided objects is created during initialize; the first provide or
 * inject call that needs one pulls its whole chain, for example Context to SharedPreferences to
 * SharedPreferencesManager to ApplicationSettings.
 */
package ru.welrorel.application.builder;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.jakewharton.picasso.OkHttp3Downloader;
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

import ru.welrorel.application.builder.modules.analytics.FirebaseAnalyticsModule;
import ru.welrorel.application.builder.modules.analytics.GoogleAnalyticsModule;
import ru.welrorel.application.builder.modules.analytics.GoogleAnalyticsModule_ProvideGoogleAnalyticsFactory;
import ru.welrorel.application.builder.modules.analytics.TrackerModule;
import ru.welrorel.application.builder.modules.analytics.TrackerModule_ProvideGoogleAnalyticsFactory;
import ru.welrorel.application.builder.modules.api.ApiModule;
import ru.welrorel.application.builder.modules.api.ApiModule_ProvideServerApiFactory;
import ru.welrorel.application.builder.modules.api.ServerApiModule;
import ru.welrorel.application.builder.modules.api.ServerApiModule_ProvideServerApiServiceFactory;
import ru.welrorel.application.builder.modules.context.ContextModule;
import ru.welrorel.application.builder.modules.context.ContextModule_ProvideContextFactory;
import ru.welrorel.application.builder.modules.managers.ApplicationAddressesModule;
import ru.welrorel.application.builder.modules.managers.ApplicationAddressesModule_ProvideApplicationAddressesFactory;
import ru.welrorel.application.builder.modules.managers.ApplicationSettingsModule;
import ru.welrorel.application.builder.modules.managers.ApplicationSettingsModule_ProvideApplicationSettingsFactory;
import ru.welrorel.application.builder.modules.managers.BasketModule;
import ru.welrorel.application.builder.modules.managers.BasketModule_ProvideBasketFactory;
import ru.welrorel.application.builder.modules.managers.FavoritesModule;
import ru.welrorel.application.builder.modules.managers.FavoritesModule_ProvideBasketFactory;
import ru.welrorel.application.builder.modules.managers.TimerTaskModule;
import ru.welrorel.application.builder.modules.managers.TimerTaskModule_ProvideTimerFactory;
import ru.welrorel.application.builder.modules.network.OkHttpClientModule;
import ru.welrorel.application.builder.modules.network.OkHttpClientModule_ProvideCacheFactory;
import ru.welrorel.application.builder.modules.network.OkHttpClientModule_ProvideFileFactory;
import ru.welrorel.application.builder.modules.network.OkHttpClientModule_ProvideHttpLoggingInterceptorFactory;
import ru.welrorel.application.builder.modules.network.OkHttpClientModule_ProvideOkHttpClientFactory;
import ru.welrorel.application.builder.modules.network.RetrofitModule;
import ru.welrorel.application.builder.modules.network.RetrofitModule_ProvideConverterFactoryFactory;
import ru.welrorel.application.builder.modules.network.RetrofitModule_ProvideRetrofitBuilderFactory;
import ru.welrorel.application.builder.modules.network.RetrofitModule_ProvideRetrofitFactory;
import ru.welrorel.application.builder.modules.network.RetrofitModule_ProvideRxAdapterFactory;
import ru.welrorel.application.builder.modules.picasso.PicassoModule;
import ru.welrorel.application.builder.modules.picasso.PicassoModule_ProvideOkHttp3DownloaderFactory;
import ru.welrorel.application.builder.modules.picasso.PicassoModule_ProvidePicassoFactory;
import ru.welrorel.application.builder.modules.preferences.SharedPreferencesModule;
import ru.welrorel.application.builder.modules.preferences.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import ru.welrorel.application.builder.modules.preferences.SharedPreferencesModule_ProvideSharedPreferencesManagerFactory;
import ru.welrorel.basketcontroller.BasketControllerPresenter;
import ru.welrorel.basketcontroller.BasketControllerPresenter_MembersInjector;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.ActiveOrderController_MembersInjector;
import ru.welrorel.core.ServerApi;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.dialogs.AlertDialogFactory_MembersInjector;
import ru.welrorel.dialogs.LocationDialogFactory;
import ru.welrorel.dialogs.LocationDialogFactory_MembersInjector;
import ru.welrorel.fragments.products.ProductsPresenter;
import ru.welrorel.fragments.products.ProductsPresenter_MembersInjector;
import ru.welrorel.fragments.products.adapter.ProductPresenter;
import ru.welrorel.fragments.products.adapter.ProductsAdapter;
import ru.welrorel.fragments.products.adapter.ProductsAdapter_MembersInjector;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.ApplicationSettings_MembersInjector;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.FavoritesManager;
import ru.welrorel.managers.SharedPreferencesManager;
import ru.welrorel.managers.TimerRequestManager;
import ru.welrorel.managers.TimerRequestManager_MembersInjector;
import ru.welrorel.managers.adresses.ApplicationAddresses;
import ru.welrorel.screens.address.AddressPresenter;
import ru.welrorel.screens.address.AddressPresenter_MembersInjector;
import ru.welrorel.screens.addresses.AddressesPresenter;
import ru.welrorel.screens.addresses.AddressesPresenter_MembersInjector;
import ru.welrorel.screens.addresses.adapters.AddressesAdapter;
import ru.welrorel.screens.addresses.adapters.AddressesAdapter_MembersInjector;
import ru.welrorel.screens.cart.CartActivity;
import ru.welrorel.screens.cart.CartActivity_MembersInjector;
import ru.welrorel.screens.cart.CartPresenter;
import ru.welrorel.screens.cart.CartPresenter_MembersInjector;
import ru.welrorel.screens.cart.adapters.BasketAdapter;
import ru.welrorel.screens.cart.adapters.BasketAdapter_MembersInjector;
import ru.welrorel.screens.cities.CitiesPresenter;
import ru.welrorel.screens.cities.CitiesPresenter_MembersInjector;
import ru.welrorel.screens.cities.adapter.CitiesAdapter;
import ru.welrorel.screens.cities.adapter.CitiesAdapter_MembersInjector;
import ru.welrorel.screens.confirmation.ConfirmationPresenter;
import ru.welrorel.screens.confirmation.ConfirmationPresenter_MembersInjector;
import ru.welrorel.screens.delivery.DeliveryPresenter;
import ru.welrorel.screens.delivery.DeliveryPresenter_MembersInjector;
import ru.welrorel.screens.devpanel.DevPresenter;
import ru.welrorel.screens.devpanel.DevPresenter_MembersInjector;
import ru.welrorel.screens.favorites.FavoritesActivity;
import ru.welrorel.screens.favorites.FavoritesActivity_MembersInjector;
import ru.welrorel.screens.favorites.FavoritesPresenter;
import ru.welrorel.screens.favorites.FavoritesPresenter_MembersInjector;
import ru.welrorel.screens.feedback.FeedbackPresenter;
import ru.welrorel.screens.feedback.FeedbackPresenter_MembersInjector;
import ru.welrorel.screens.feedback.adapters.AddMediaAdapter;
import ru.welrorel.screens.feedback.adapters.AddMediaAdapter_MembersInjector;
import ru.welrorel.screens.feedback.adapters.FeedBackHowToChangeAdapter;
import ru.welrorel.screens.feedback.adapters.FeedBackHowToChangeAdapter_MembersInjector;
import ru.welrorel.screens.invitefriend.InviteFriendActivity;
import ru.welrorel.screens.invitefriend.InviteFriendActivity_MembersInjector;
import ru.welrorel.screens.invitefriend.InviteFriendPresenter;
import ru.welrorel.screens.invitefriend.InviteFriendPresenter_MembersInjector;
import ru.welrorel.screens.login.LoginPresenter;
import ru.welrorel.screens.login.LoginPresenter_MembersInjector;
import ru.welrorel.screens.menu.MenuActivity;
import ru.welrorel.screens.menu.MenuActivity_MembersInjector;
import ru.welrorel.screens.menu.MenuPresenter;
import ru.welrorel.screens.menu.MenuPresenter_MembersInjector;
import ru.welrorel.screens.menu.OffersSlideAdapter;
import ru.welrorel.screens.menu.OffersSlideAdapter_MembersInjector;
import ru.welrorel.screens.menu.categories.CategoriesPresenter;
import ru.welrorel.screens.menu.categories.CategoriesPresenter_MembersInjector;
import ru.welrorel.screens.navigation.NavigationActivity;
import ru.welrorel.screens.navigation.NavigationActivity_MembersInjector;
import ru.welrorel.screens.notifications.NotificationsPresenter;
import ru.welrorel.screens.notifications.NotificationsPresenter_MembersInjector;
import ru.welrorel.screens.offers.OffersActivity;
import ru.welrorel.screens.offers.OffersActivity_MembersInjector;
import ru.welrorel.screens.offers.OffersPresenter;
import ru.welrorel.screens.offers.OffersPresenter_MembersInjector;
import ru.welrorel.screens.ordering.CardPaymentActivity;
import ru.welrorel.screens.ordering.CardPaymentActivity_MembersInjector;
import ru.welrorel.screens.ordering.CardPaymentPresenter;
import ru.welrorel.screens.ordering.CardPaymentPresenter_MembersInjector;
import ru.welrorel.screens.ordering.OrderPresenter;
import ru.welrorel.screens.ordering.OrderPresenter_MembersInjector;
import ru.welrorel.screens.ordering.OrderingActivity;
import ru.welrorel.screens.ordering.OrderingActivity_MembersInjector;
import ru.welrorel.screens.ordering.PaymentActivity;
import ru.welrorel.screens.ordering.PaymentActivity_MembersInjector;
import ru.welrorel.screens.ordering.PaymentPresenter;
import ru.welrorel.screens.ordering.PaymentPresenter_MembersInjector;
import ru.welrorel.screens.ordershistory.OrdersHistoryActivity;
import ru.welrorel.screens.ordershistory.OrdersHistoryActivity_MembersInjector;
import ru.welrorel.screens.ordershistory.OrdersHistoryPresenter;
import ru.welrorel.screens.ordershistory.OrdersHistoryPresenter_MembersInjector;
import ru.welrorel.screens.ordershistory.adapters.OrderHistoryProductsAdapter;
import ru.welrorel.screens.ordershistory.adapters.OrderHistoryProductsAdapter_MembersInjector;
import ru.welrorel.screens.ordershistory.adapters.OrdersHistoryAdapter;
import ru.welrorel.screens.ordershistory.adapters.OrdersHistoryAdapter_MembersInjector;
import ru.welrorel.screens.productdetails.ProductDetailsActivity;
import ru.welrorel.screens.productdetails.ProductDetailsActivity_MembersInjector;
import ru.welrorel.screens.productdetails.ProductDetailsPresenter;
import ru.welrorel.screens.productdetails.ProductDetailsPresenter_MembersInjector;
import ru.welrorel.screens.profile.ProfileActivity;
import ru.welrorel.screens.profile.ProfileActivity_MembersInjector;
import ru.welrorel.screens.profile.ProfilePresenter;
import ru.welrorel.screens.profile.ProfilePresenter_MembersInjector;
import ru.welrorel.screens.profileedit.ProfileEditPresenter;
import ru.welrorel.screens.profileedit.ProfileEditPresenter_MembersInjector;
import ru.welrorel.screens.promo.PromoPresenter;
import ru.welrorel.screens.promo.PromoPresenter_MembersInjector;
import ru.welrorel.screens.registration.RegistrationPresenter;
import ru.welrorel.screens.registration.RegistrationPresenter_MembersInjector;
import ru.welrorel.screens.shops.adapters.ShopAdapter;
import ru.welrorel.screens.shops.adapters.ShopAdapter_MembersInjector;
import ru.welrorel.services.CloudMessagingService;
import ru.welrorel.services.CloudMessagingService_MembersInjector;

/**
 * One component instance owns one copy of each scoped object, so two components built from
 * separate Builder calls hold separate Basket, settings, Retrofit and Picasso objects even if they
 * are given the same module instances.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Scoped root of the graph. The File, SharedPreferences, Picasso and GoogleAnalytics providers
     * take it, as do the mContext and mAppContext fields set by the inject helpers, and each
     * receives the same Context.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Cache> provideCacheProvider;

    /**
     * Holds a non-DoubleCheck provider, so each get() asks the module factory again instead of
     * returning a stored instance.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxAdapterProvider;

    /**
     * The builder is scoped and already carries the client, converter and call adapter, so the
     * Retrofit provider receives one configured builder.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Shared by four scoped providers (settings, basket, favorites, addresses), so all four
     * managers are built over the same SharedPreferencesManager and, through it, the same
     * SharedPreferences.
     */
    private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

    /**
     * Injected into more targets than any other dependency in this class, and also an input to
     * Retrofit, so it is usually among the first scoped objects to be created.
     */
    private Provider<ApplicationSettings> provideApplicationSettingsProvider;

    /**
     * Handed directly to ProfilePresenter and FeedbackPresenter as well as to the ServerApi
     * provider, so those presenters see the same Retrofit object that ServerApi was created from.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ServerApi> provideServerApiProvider;

    /**
     * End of the network chain: ServerApiService needs ServerApi, which needs Retrofit, so the
     * first get() here can construct up to nine objects if none existed yet.
     */
    private Provider<ServerApiService> provideServerApiServiceProvider;

    private Provider<OkHttp3Downloader> provideOkHttp3DownloaderProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<Basket> provideBasketProvider;

    /**
     * Scoped, so the TimerRequestManager set on the cart, menu, profile and orders-history
     * activities and on CardPaymentPresenter is one shared object.
     */
    private Provider<TimerRequestManager> provideTimerProvider;

    private Provider<FavoritesManager> provideFavoritesManagerProvider;

    private Provider<ApplicationAddresses> provideApplicationAddressesProvider;

    /**
     * Not wrapped in DoubleCheck; it is reached only through the scoped Cache provider.
     */
    private Provider<File> provideFileProvider;

    /**
     * Not wrapped in DoubleCheck; it is read only by the OkHttpClient provider.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

    /**
     * Scoped, so the many mTracker fields set below all point to one Tracker, created from the one
     * GoogleAnalytics instance.
     */
    private Provider<Tracker> provideTrackerProvider;

    private final DaggerAppComponent appComponent = this;

    /**
     * Reached only from Builder.build(), which guarantees every argument is non-null; the
     * constructor itself does no work beyond calling initialize.
     */
    private DaggerAppComponent(ContextModule contextModuleParam, ServerApiModule serverApiModuleParam, ApiModule apiModuleParam, RetrofitModule retrofitModuleParam, OkHttpClientModule okHttpClientModuleParam, ApplicationSettingsModule applicationSettingsModuleParam, SharedPreferencesModule sharedPreferencesModuleParam, BasketModule basketModuleParam, PicassoModule picassoModuleParam, ApplicationAddressesModule applicationAddressesModuleParam, FavoritesModule favoritesModuleParam, GoogleAnalyticsModule googleAnalyticsModuleParam, TrackerModule trackerModuleParam, TimerTaskModule timerTaskModuleParam) {
        initialize(contextModuleParam, serverApiModuleParam, apiModuleParam, retrofitModuleParam, okHttpClientModuleParam, applicationSettingsModuleParam, sharedPreferencesModuleParam, basketModuleParam, picassoModuleParam, applicationAddressesModuleParam, favoritesModuleParam, googleAnalyticsModuleParam, trackerModuleParam, timerTaskModuleParam);
    }

    /**
     * Entry point for creating a component; build() on the returned Builder needs at least
     * contextModule to be set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call receives the current value of the provider fields it
     * names, so a field must be assigned before any line that passes it on, or that factory would
     * be given null.
     */
    private void initialize(final ContextModule contextModuleParam, final ServerApiModule serverApiModuleParam, final ApiModule apiModuleParam, final RetrofitModule retrofitModuleParam, final OkHttpClientModule okHttpClientModuleParam, final ApplicationSettingsModule applicationSettingsModuleParam, final SharedPreferencesModule sharedPreferencesModuleParam, final BasketModule basketModuleParam, final PicassoModule picassoModuleParam, final ApplicationAddressesModule applicationAddressesModuleParam, final FavoritesModule favoritesModuleParam, final GoogleAnalyticsModule googleAnalyticsModuleParam, final TrackerModule trackerModuleParam, final TimerTaskModule timerTaskModuleParam) {
        // Assigned first because four later providers (file, shared preferences, Picasso,
        // GoogleAnalytics) take it as input.
        this.provideContextProvider =
                DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
        // No other provider in this method takes this one besides the Cache provider, so the File
        // factory runs when the Cache is first requested.
        this.provideFileProvider =
                OkHttpClientModule_ProvideFileFactory.create(okHttpClientModuleParam, provideContextProvider);
        // Scoped, so every OkHttpClient shares one Cache object built from a single provided File.
        this.provideCacheProvider =
                DoubleCheck.provider(
                        OkHttpClientModule_ProvideCacheFactory.create(
                                okHttpClientModuleParam, provideFileProvider));
        // Depends on nothing but the module, so it only has to be assigned before the OkHttpClient
        // provider that reads it.
        this.provideHttpLoggingInterceptorProvider =
                OkHttpClientModule_ProvideHttpLoggingInterceptorFactory.create(okHttpClientModuleParam);
        // Unscoped. Its two consumers, the scoped Retrofit builder and the scoped Picasso
        // downloader, each call get() once, so they end up holding two separate OkHttpClient
        // instances, each with its own interceptor but sharing the one Cache. Scoping this provider would make
        // them share one client.
        this.provideOkHttpClientProvider =
                OkHttpClientModule_ProvideOkHttpClientFactory.create(
                        okHttpClientModuleParam, provideCacheProvider, provideHttpLoggingInterceptorProvider);
        // Neither the converter factory nor the Rx call adapter factory has inputs; being scoped,
        // the Retrofit builder receives one instance of each.
        this.provideConverterFactoryProvider =
                DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(retrofitModuleParam));
        // RxJava2CallAdapterFactory is the standard Retrofit adapter that lets service methods
        // return RxJava 2 types.
        this.provideRxAdapterProvider =
                DoubleCheck.provider(RetrofitModule_ProvideRxAdapterFactory.create(retrofitModuleParam));
        // Scoped, so the OkHttpClient, converter and Rx adapter are pulled once, when the builder
        // is first needed, and kept inside this single builder.
        this.provideRetrofitBuilderProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitBuilderFactory.create(
                                retrofitModuleParam,
                                provideOkHttpClientProvider,
                                provideConverterFactoryProvider,
                                provideRxAdapterProvider));
        // Needs the Context provider assigned above; the SharedPreferences object is created on
        // the first get() and reused after that.
        this.provideSharedPreferencesProvider =
                DoubleCheck.provider(
                        SharedPreferencesModule_ProvideSharedPreferencesFactory.create(sharedPreferencesModuleParam, provideContextProvider));
        // Must precede the settings, basket, favorites and addresses providers, since all four
        // receive this field.
        this.provideSharedPreferencesManagerProvider =
                DoubleCheck.provider(
                        SharedPreferencesModule_ProvideSharedPreferencesManagerFactory.create(
                                sharedPreferencesModuleParam, provideSharedPreferencesProvider));
        // Assigned before Retrofit because the Retrofit factory takes the settings provider as an
        // input.
        this.provideApplicationSettingsProvider =
                DoubleCheck.provider(
                        ApplicationSettingsModule_ProvideApplicationSettingsFactory.create(
                                applicationSettingsModuleParam, provideSharedPreferencesManagerProvider));
        // The Retrofit instance is built once, on the first get(), from the scoped builder and the
        // settings object as they are at that moment; later calls return that same instance rather
        // than building a new one.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitFactory.create(
                                retrofitModuleParam, provideRetrofitBuilderProvider, provideApplicationSettingsProvider));
        // ServerApi depends only on Retrofit, so it must follow the Retrofit provider.
        this.provideServerApiProvider =
                DoubleCheck.provider(ApiModule_ProvideServerApiFactory.create(apiModuleParam, provideRetrofitProvider));
        // Trace of a cold first call: ServerApiService needs ServerApi, then Retrofit, then the
        // Retrofit.Builder and ApplicationSettings; the builder needs an OkHttpClient, converter
        // and Rx adapter; the client needs Cache and interceptor; Cache needs File; File and
        // settings both lead back to Context.
        this.provideServerApiServiceProvider =
                DoubleCheck.provider(
                        ServerApiModule_ProvideServerApiServiceFactory.create(serverApiModuleParam, provideServerApiProvider));
        // Takes the OkHttpClient provider directly, not the Retrofit builder, so image downloads
        // use their own client built over the shared Cache.
        this.provideOkHttp3DownloaderProvider =
                DoubleCheck.provider(
                        PicassoModule_ProvideOkHttp3DownloaderFactory.create(
                                picassoModuleParam, provideOkHttpClientProvider));
        // Picasso needs both Context and the downloader, so it comes after both; the first
        // image-loading inject builds Picasso, the downloader and an OkHttpClient together.
        this.providePicassoProvider =
                DoubleCheck.provider(
                        PicassoModule_ProvidePicassoFactory.create(
                                picassoModuleParam, provideContextProvider, provideOkHttp3DownloaderProvider));
        // Basket depends only on the shared SharedPreferencesManager and has no link to the
        // network chain.
        this.provideBasketProvider =
                DoubleCheck.provider(
                        BasketModule_ProvideBasketFactory.create(
                                basketModuleParam, provideSharedPreferencesManagerProvider));
        // GoogleAnalytics is built from the Context and must precede the Tracker provider that
        // reads it.
        this.provideGoogleAnalyticsProvider =
                DoubleCheck.provider(
                        GoogleAnalyticsModule_ProvideGoogleAnalyticsFactory.create(
                                googleAnalyticsModuleParam, provideContextProvider));
        // The Tracker is derived from the single GoogleAnalytics object, so creating the first
        // Tracker also creates GoogleAnalytics if it does not exist yet.
        this.provideTrackerProvider =
                DoubleCheck.provider(
                        TrackerModule_ProvideGoogleAnalyticsFactory.create(
                                trackerModuleParam, provideGoogleAnalyticsProvider));
        // TimerRequestManager comes from the module alone; no other provider here takes it as
        // input.
        this.provideTimerProvider =
                DoubleCheck.provider(TimerTaskModule_ProvideTimerFactory.create(timerTaskModuleParam));
        // Takes the same SharedPreferencesManager as the basket and settings providers.
        this.provideFavoritesManagerProvider =
                DoubleCheck.provider(
                        FavoritesModule_ProvideBasketFactory.create(
                                favoritesModuleParam, provideSharedPreferencesManagerProvider));
        // The last provider assigned; like favorites and basket, it only needs the shared
        // preferences manager.
        this.provideApplicationAddressesProvider =
                DoubleCheck.provider(
                        ApplicationAddressesModule_ProvideApplicationAddressesFactory.create(
                                applicationAddressesModuleParam, provideSharedPreferencesManagerProvider));
    }

    /**
     * Returns the scoped Context, so every call yields the object stored on the first get().
     */
    @Override
    public Context provideContext() {
        return provideContextProvider.get();
    }

    /**
     * On a cold component this call builds the whole network chain described in initialize; later
     * calls return the stored service.
     */
    @Override
    public ServerApiService provideServerApiService() {
        return provideServerApiServiceProvider.get();
    }

    /**
     * The ApplicationSettings returned here comes straight from its module factory; nothing in
     * initialize routes it through injectApplicationSettings.
     */
    @Override
    public ApplicationSettings provideApplicationSettings() {
        return provideApplicationSettingsProvider.get();
    }

    /**
     * The first call creates Picasso, its downloader and an OkHttpClient; repeated calls return
     * the same Picasso.
     */
    @Override
    public Picasso providePicasso() {
        return providePicassoProvider.get();
    }

    /**
     * Returns the one Basket shared with every inject helper that sets mBasket.
     */
    @Override
    public Basket provideBasket() {
        return provideBasketProvider.get();
    }
    /**
     * Returns the same Tracker that the inject helpers assign to mTracker fields.
     */
    @Override
    public Tracker provideTracker() {
        return provideTrackerProvider.get();
    }

    /**
     * Each of the inject overloads with a body forwards to a private helper that sets fields
     * through the matching MembersInjector and returns the instance; the returned value is ignored
     * here.
     */
    @Override
    public void inject(AlertDialogFactory alertDialogFactory) {
        injectAlertDialogFactory(alertDialogFactory);
    }

    /**
     * Sets only the context field on the given settings object; its other state is untouched.
     */
    @Override
    public void inject(ApplicationSettings applicationSettings) {
        injectApplicationSettings(applicationSettings);
    }

    /**
     * Sets the three fields NavigationActivity declares; several screen activities below get the
     * same three setters before their own.
     */
    @Override
    public void inject(NavigationActivity navigationActivity) {
        injectNavigationActivity(navigationActivity);
    }

    /**
     * CartActivity is filled with both the NavigationActivity setters and its own.
     */
    @Override
    public void inject(CartActivity cartActivity) {
        injectCartActivity(cartActivity);
    }

    @Override
    public void inject(OrderingActivity orderingActivity) {
        injectOrderingActivity(orderingActivity);
    }

    @Override
    public void inject(MenuActivity menuActivity) {
        injectMenuActivity(menuActivity);
    }

    @Override
    public void inject(MenuPresenter menuPresenter) {
        injectMenuPresenter(menuPresenter);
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

    /**
     * Adapters passed here are filled from the same scoped objects as the presenters, so an
     * adapter and its presenter share the same settings and favorites objects.
     */
    @Override
    public void inject(ProductsAdapter productsAdapter) {
        injectProductsAdapter(productsAdapter);
    }

    @Override
    public void inject(OffersSlideAdapter offersSlideAdapter) {
        injectOffersSlideAdapter(offersSlideAdapter);
    }

    @Override
    public void inject(ProductDetailsActivity productDetailsActivity) {
        injectProductDetailsActivity(productDetailsActivity);
    }

    @Override
    public void inject(OrderPresenter orderPresenter) {
        injectOrderPresenter(orderPresenter);
    }

    @Override
    public void inject(BasketControllerPresenter basketController) {
        injectBasketControllerPresenter(basketController);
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
    public void inject(OffersActivity offersActivity) {
        injectOffersActivity(offersActivity);
    }

    @Override
    public void inject(BasketAdapter basketAdapter) {
        injectBasketAdapter(basketAdapter);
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
    public void inject(FavoritesActivity favoritesActivity) {
        injectFavoritesActivity(favoritesActivity);
    }

    @Override
    public void inject(OrdersHistoryAdapter.OrderHistoryHolder orderHistoryHolder) {
    }

    @Override
    public void inject(OrderHistoryProductsAdapter orderHistoryProductsAdapter) {
        injectOrderHistoryProductsAdapter(orderHistoryProductsAdapter);
    }

    @Override
    public void inject(OrdersHistoryAdapter ordersHistoryAdapter) {
        injectOrdersHistoryAdapter(ordersHistoryAdapter);
    }

    @Override
    public void inject(AddressPresenter addressPresenter) {
        injectAddressPresenter(addressPresenter);
    }

    @Override
    public void inject(AddressesAdapter addressesAdapter) {
        injectAddressesAdapter(addressesAdapter);
    }

    @Override
    public void inject(InviteFriendPresenter inviteFriendPresenter) {
        injectInviteFriendPresenter(inviteFriendPresenter);
    }

    @Override
    public void inject(InviteFriendActivity inviteFriendActivity) {
        injectInviteFriendActivity(inviteFriendActivity);
    }

    @Override
    public void inject(CitiesAdapter citiesAdapter) {
        injectCitiesAdapter(citiesAdapter);
    }

    @Override
    public void inject(DeliveryPresenter deliveryPresenter) {
        injectDeliveryPresenter(deliveryPresenter);
    }

    @Override
    public void inject(ProductPresenter productPresenter) {
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
        injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(ShopAdapter shopAdapter) {
        injectShopAdapter(shopAdapter);
    }

    @Override
    public void inject(NotificationsPresenter notificationsPresenter) {
        injectNotificationsPresenter(notificationsPresenter);
    }

    /**
     * Services use the same component as activities, so a message handler sees the same settings
     * object and server service as the screens.
     */
    @Override
    public void inject(CloudMessagingService cloudMessagingService) {
        injectCloudMessagingService(cloudMessagingService);
    }

    @Override
    public void inject(PaymentPresenter paymentPresenter) {
        injectPaymentPresenter(paymentPresenter);
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
        injectPaymentActivity(paymentActivity);
    }

    @Override
    public void inject(CardPaymentActivity cardPaymentActivity) {
        injectCardPaymentActivity(cardPaymentActivity);
    }

    @Override
    public void inject(CardPaymentPresenter cardPaymentPresenter) {
        injectCardPaymentPresenter(cardPaymentPresenter);
    }

    @Override
    public void inject(FeedBackHowToChangeAdapter feedBackHowToChangeAdapter) {
        injectFeedBackHowToChangeAdapter(feedBackHowToChangeAdapter);
    }

    @Override
    public void inject(LocationDialogFactory locationDialogFactory) {
        injectLocationDialogFactory(locationDialogFactory);
    }

    @Override
    public void inject(ActiveOrderController activeOrderController) {
        injectActiveOrderController(activeOrderController);
    }

    @Override
    public void inject(OrdersHistoryActivity ordersHistoryActivity) {
        injectOrdersHistoryActivity(ordersHistoryActivity);
    }

    /**
     * Fills an existing TimerRequestManager, for example the one the provider hands out, with
     * settings and the server service; the provider does not call this method.
     */
    @Override
    public void inject(TimerRequestManager timerRequestManager) {
        injectTimerRequestManager(timerRequestManager);
    }

    @Override
    public void inject(AddMediaAdapter addMediaAdapter) {
        injectAddMediaAdapter(addMediaAdapter);
    }

    @Override
    public void inject(DevPresenter devPresenter) {
        injectDevPresenter(devPresenter);
    }

    /**
     * Sets only mPicasso; if nothing asked for Picasso before, this call builds it along with its
     * downloader and an OkHttpClient.
     */
    private AlertDialogFactory injectAlertDialogFactory(AlertDialogFactory instance) {
        AlertDialogFactory_MembersInjector.injectMPicasso(
                instance, providePicassoProvider.get());
        return instance;
    }

    /**
     * The context set here is the scoped Context, the same object used to build SharedPreferences.
     */
    private ApplicationSettings injectApplicationSettings(ApplicationSettings instance) {
        ApplicationSettings_MembersInjector.injectMAppContext(
                instance, provideContextProvider.get());
        return instance;
    }

    /**
     * Three fields from three independent chains: settings via preferences, basket via
     * preferences, tracker via analytics.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        return instance;
    }

    /**
     * Runs the NavigationActivity setters first, then the CartActivity ones; since the providers
     * are scoped, the tracker and settings written by both sets are the same objects.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        // Writes a second tracker field, declared by CartActivity, with the same Tracker already
        // set above.
        CartActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        CartActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        // This TimerRequestManager is the single scoped one, also handed to MenuActivity,
        // ProfileActivity, OrdersHistoryActivity and CardPaymentPresenter.
        CartActivity_MembersInjector.injectTimerRequestManager(instance, provideTimerProvider.get());
        return instance;
    }

    /**
     * Unlike CartActivity, no NavigationActivity setters run here, so only these two fields are
     * set.
     */
    private OrderingActivity injectOrderingActivity(OrderingActivity instance) {
        OrderingActivity_MembersInjector.injectMTracker(instance, provideTrackerProvider.get());
        OrderingActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Same shape as CartActivity: NavigationActivity setters first, then MenuActivity's own
     * settings, timer and tracker fields.
     */
    private MenuActivity injectMenuActivity(MenuActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        // Repeats the settings object already set by the NavigationActivity setter; both fields
        // end up holding one instance.
        MenuActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        MenuActivity_MembersInjector.injectTimerRequestManager(instance, provideTimerProvider.get());
        MenuActivity_MembersInjector.injectMTracker(instance, provideTrackerProvider.get());
        return instance;
    }

    /**
     * Asking for the server service here can trigger construction of the network chain if this is
     * the first consumer.
     */
    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
        MenuPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        MenuPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Same two dependencies as MenuPresenter, set in the opposite order; the order does not change
     * the values since both providers are scoped.
     */
    private CategoriesPresenter injectCategoriesPresenter(CategoriesPresenter instance) {
        CategoriesPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        CategoriesPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    private OffersPresenter injectOffersPresenter(OffersPresenter instance) {
        OffersPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        OffersPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * Receives Retrofit and ServerApiService side by side; the Retrofit here is the same object
     * the ServerApi provider was built from.
     */
    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
        ProfilePresenter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        ProfilePresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        // Reading Retrofit before the server service means the service call that follows reuses
        // the Retrofit just created.
        ProfilePresenter_MembersInjector.injectRetrofit(
                instance, provideRetrofitProvider.get());
        ProfilePresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * Cart state and network access meet here: the basket from preferences and the service from
     * the network chain.
     */
    private CartPresenter injectCartPresenter(CartPresenter instance) {
        CartPresenter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        CartPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        CartPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * Also sets the tracker, unlike most presenters, so analytics objects are created when the
     * first PromoPresenter is injected.
     */
    private PromoPresenter injectPromoPresenter(PromoPresenter instance) {
        PromoPresenter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        PromoPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        PromoPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        PromoPresenter_MembersInjector.injectMTracker(instance, provideTrackerProvider.get());
        return instance;
    }


    /**
     * Like ProfilePresenter, gets Retrofit directly next to the service built on top of it.
     */
    private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
        FeedbackPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        FeedbackPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        FeedbackPresenter_MembersInjector.injectRetrofit(
                instance, provideRetrofitProvider.get());
        FeedbackPresenter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        FeedbackPresenter_MembersInjector.injectMTracker(instance, provideTrackerProvider.get());
        return instance;
    }


    /**
     * The basket set here is the same one CartPresenter and the cart adapter see.
     */
    private CitiesPresenter injectCitiesPresenter(CitiesPresenter instance) {
        CitiesPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        CitiesPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        CitiesPresenter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        return instance;
    }


    /**
     * Needs only settings and the server service.
     */
    private ProductsPresenter injectProductsPresenter(ProductsPresenter instance) {
        ProductsPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        ProductsPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * Five fields; the favorites manager here is the same scoped instance used by
     * FavoritesPresenter and ProductDetailsPresenter.
     */
    private ProductsAdapter injectProductsAdapter(ProductsAdapter instance) {
        ProductsAdapter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        ProductsAdapter_MembersInjector.injectMPicasso(
                instance, providePicassoProvider.get());
        ProductsAdapter_MembersInjector.injectMFavoritesManager(
                instance, provideFavoritesManagerProvider.get());
        ProductsAdapter_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        ProductsAdapter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Context and Picasso only; the first call here creates Picasso if no earlier injection did.
     */
    private OffersSlideAdapter injectOffersSlideAdapter(OffersSlideAdapter instance) {
        OffersSlideAdapter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        OffersSlideAdapter_MembersInjector.injectMPicasso(
                instance, providePicassoProvider.get());
        return instance;
    }


    /**
     * Does not call the NavigationActivity setters; it sets its own Picasso, tracker and settings
     * fields.
     */
    private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
        ProductDetailsActivity_MembersInjector.injectMPicasso(
                instance, providePicassoProvider.get());
        ProductDetailsActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        ProductDetailsActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Six fields from every chain except the timer; the addresses object is the one shared with
     * AddressesPresenter and PaymentPresenter.
     */
    private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
        OrderPresenter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        OrderPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        OrderPresenter_MembersInjector.injectMApplicationAddresses(
                instance, provideApplicationAddressesProvider.get());
        OrderPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        OrderPresenter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        OrderPresenter_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        return instance;
    }


    /**
     * Basket and settings only; no network objects are created by this injection.
     */
    private BasketControllerPresenter injectBasketControllerPresenter(BasketControllerPresenter instance) {
        BasketControllerPresenter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        BasketControllerPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Gets settings and the server service, plus the component itself.
     */
    private ProfileEditPresenter injectProfileEditPresenter(ProfileEditPresenter instance) {
        ProfileEditPresenter_MembersInjector.injectApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        ProfileEditPresenter_MembersInjector.injectServerApiService(
                instance, provideServerApiServiceProvider.get());
        // The value passed is this component, not a Context, so the presenter holds the whole
        // object graph.
        ProfileEditPresenter_MembersInjector.injectAppContext(
                instance, this);
        return instance;
    }


    /**
     * The basket here is the shared one, the same instance CartPresenter reads.
     */
    private OrdersHistoryPresenter injectOrdersHistoryPresenter(OrdersHistoryPresenter instance) {
        OrdersHistoryPresenter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        OrdersHistoryPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        OrdersHistoryPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        OrdersHistoryPresenter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        return instance;
    }


    /**
     * The setter named injectMServerService receives the ServerApiService.
     */
    private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
        FavoritesPresenter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        FavoritesPresenter_MembersInjector.injectMFavoritesManager(
                instance, provideFavoritesManagerProvider.get());
        FavoritesPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        FavoritesPresenter_MembersInjector.injectMServerService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * Addresses only, so this injection touches nothing but the preferences chain.
     */
    private AddressesPresenter injectAddressesPresenter(AddressesPresenter instance) {
        AddressesPresenter_MembersInjector.injectMApplicationAddresses(
                instance, provideApplicationAddressesProvider.get());
        return instance;
    }


    /**
     * NavigationActivity setters first, then OffersActivity's Picasso field.
     */
    private OffersActivity injectOffersActivity(OffersActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        OffersActivity_MembersInjector.injectMPicasso(
                instance, providePicassoProvider.get());
        return instance;
    }


    /**
     * Four fields; the basket and settings come from the same SharedPreferencesManager.
     */
    private BasketAdapter injectBasketAdapter(BasketAdapter instance) {
        BasketAdapter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        BasketAdapter_MembersInjector.injectMPicasso(
                instance, providePicassoProvider.get());
        BasketAdapter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        BasketAdapter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Server service plus the component itself.
     */
    private RegistrationPresenter injectRegistrationPresenter(RegistrationPresenter instance) {
        RegistrationPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        // As with ProfileEditPresenter, this passes the component object as the value.
        RegistrationPresenter_MembersInjector.injectAppContext(
                instance, this);
        return instance;
    }


    /**
     * Settings, favorites and server service; shares the favorites manager with ProductsAdapter.
     */
    private ProductDetailsPresenter injectProductDetailsPresenter(ProductDetailsPresenter instance) {
        ProductDetailsPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        ProductDetailsPresenter_MembersInjector.injectMFavoritesManager(
                instance, provideFavoritesManagerProvider.get());
        ProductDetailsPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * Needs only the server service; if it is the first consumer, the whole network chain is built
     * here.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        LoginPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    private ConfirmationPresenter injectConfirmationPresenter(ConfirmationPresenter instance) {
        ConfirmationPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        ConfirmationPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * NavigationActivity setters first; mApplicationSettings is then written again by
     * FavoritesActivity's setter with the same object.
     */
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        FavoritesActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
        FavoritesActivity_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Picasso, context and settings for rendering the products of a past order.
     */
    private OrderHistoryProductsAdapter injectOrderHistoryProductsAdapter(OrderHistoryProductsAdapter instance) {
        OrderHistoryProductsAdapter_MembersInjector.injectMPicasso(
                instance, providePicassoProvider.get());
        OrderHistoryProductsAdapter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        OrderHistoryProductsAdapter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Context and settings only; no Picasso is needed here.
     */
    private OrdersHistoryAdapter injectOrdersHistoryAdapter(OrdersHistoryAdapter instance) {
        OrdersHistoryAdapter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        OrdersHistoryAdapter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Settings and addresses; both reach back to the same SharedPreferencesManager.
     */
    private AddressPresenter injectAddressPresenter(AddressPresenter instance) {
        AddressPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        AddressPresenter_MembersInjector.injectMApplicationAddresses(
                instance, provideApplicationAddressesProvider.get());
        return instance;
    }


    /**
     * Context, addresses and settings; the addresses object is the scoped one edited by
     * AddressPresenter.
     */
    private AddressesAdapter injectAddressesAdapter(AddressesAdapter instance) {
        AddressesAdapter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        AddressesAdapter_MembersInjector.injectMApplicationAddresses(
                instance, provideApplicationAddressesProvider.get());
        AddressesAdapter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * The setter named injectMServerService receives the ServerApiService.
     */
    private InviteFriendPresenter injectInviteFriendPresenter(InviteFriendPresenter instance) {
        InviteFriendPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        InviteFriendPresenter_MembersInjector.injectMServerService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * The tracker is written by both the NavigationActivity setter and InviteFriendActivity's own
     * setter, each with the same Tracker.
     */
    private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        InviteFriendActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        InviteFriendActivity_MembersInjector.injectMPicasso(
                instance, providePicassoProvider.get());
        return instance;
    }


    /**
     * Settings only.
     */
    private CitiesAdapter injectCitiesAdapter(CitiesAdapter instance) {
        CitiesAdapter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Settings and server service, the same pair MenuPresenter receives.
     */
    private DeliveryPresenter injectDeliveryPresenter(DeliveryPresenter instance) {
        DeliveryPresenter_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        DeliveryPresenter_MembersInjector.injectMServerApiService(
                instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * NavigationActivity setters, then ProfileActivity's own tracker, Picasso and the shared
     * TimerRequestManager.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        ProfileActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        ProfileActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
        ProfileActivity_MembersInjector.injectTimerRequestManager(instance, provideTimerProvider.get());
        return instance;
    }


    /**
     * Settings only.
     */
    private ShopAdapter injectShopAdapter(ShopAdapter instance) {
        ShopAdapter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Settings and server service.
     */
    private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
        NotificationsPresenter_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
        NotificationsPresenter_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * Gives the messaging service the same settings object the activities use, so values it writes
     * are visible to them through that shared instance.
     */
    private CloudMessagingService injectCloudMessagingService(CloudMessagingService instance) {
        CloudMessagingService_MembersInjector.injectMApplicationSettings(instance, provideApplicationSettingsProvider.get());
        CloudMessagingService_MembersInjector.injectMServerService(instance, provideServerApiServiceProvider.get());
        return instance;
    }


    /**
     * Six fields, the same set as OrderPresenter, obtained from the same scoped providers.
     */
    private PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
        PaymentPresenter_MembersInjector.injectMContext(
                instance, provideContextProvider.get());
        PaymentPresenter_MembersInjector.injectApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        PaymentPresenter_MembersInjector.injectMApplicationAddresses(
                instance, provideApplicationAddressesProvider.get());
        PaymentPresenter_MembersInjector.injectServerApiService(
                instance, provideServerApiServiceProvider.get());
        PaymentPresenter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        PaymentPresenter_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        return instance;
    }


    /**
     * Only the settings field; no NavigationActivity setters run for this activity.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
        PaymentActivity_MembersInjector.injectMApplicationSettings(
                instance,
                provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Same single field as PaymentActivity.
     */
    private CardPaymentActivity injectCardPaymentActivity(CardPaymentActivity instance) {
        CardPaymentActivity_MembersInjector.injectMApplicationSettings(
                instance,
                provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * The widest injection here: seven fields, including the shared TimerRequestManager, so one
     * call can create objects from every chain.
     */
    private CardPaymentPresenter injectCardPaymentPresenter(CardPaymentPresenter instance) {
        CardPaymentPresenter_MembersInjector.injectMContext(instance, provideContextProvider.get());
        CardPaymentPresenter_MembersInjector.injectApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        CardPaymentPresenter_MembersInjector.injectMApplicationAddresses(
                instance, provideApplicationAddressesProvider.get());
        CardPaymentPresenter_MembersInjector.injectServerApiService(
                instance, provideServerApiServiceProvider.get());
        CardPaymentPresenter_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        CardPaymentPresenter_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        CardPaymentPresenter_MembersInjector.injectTimerRequestManager(
                instance, provideTimerProvider.get());
        return instance;
    }


    /**
     * Context only.
     */
    private FeedBackHowToChangeAdapter injectFeedBackHowToChangeAdapter(FeedBackHowToChangeAdapter instance) {
        FeedBackHowToChangeAdapter_MembersInjector.injectMContext(
                instance,
                provideContextProvider.get());
        return instance;
    }


    /**
     * Settings only.
     */
    private LocationDialogFactory injectLocationDialogFactory(LocationDialogFactory instance) {
        LocationDialogFactory_MembersInjector.injectApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Receives the scoped Context, not the component, unlike the presenters that take this.
     */
    private ActiveOrderController injectActiveOrderController(ActiveOrderController instance) {
        ActiveOrderController_MembersInjector.injectMAppContext(instance, provideContextProvider.get());
        return instance;
    }


    /**
     * NavigationActivity setters plus the shared TimerRequestManager.
     */
    private OrdersHistoryActivity injectOrdersHistoryActivity(OrdersHistoryActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(
                instance, provideBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(
                instance, provideTrackerProvider.get());
        OrdersHistoryActivity_MembersInjector.injectTimerRequestManager(instance, provideTimerProvider.get());
        return instance;
    }

    /**
     * Sets the two fields the timer manager reads; the scoped instance is not injected
     * automatically, so a caller must pass it here.
     */
    private TimerRequestManager injectTimerRequestManager(TimerRequestManager instance) {
        TimerRequestManager_MembersInjector.injectMApplicationSettings(
                instance, provideApplicationSettingsProvider.get());
        TimerRequestManager_MembersInjector.injectMServerApiService(instance, provideServerApiServiceProvider.get());
        return instance;
    }

    /**
     * Context only.
     */
    private AddMediaAdapter injectAddMediaAdapter(AddMediaAdapter instance) {
        AddMediaAdapter_MembersInjector.injectMContext(instance, provideContextProvider.get());

        return instance;
    }

    /**
     * Settings only.
     */
    private DevPresenter injectDevPresenter(DevPresenter instance) {
        DevPresenter_MembersInjector.injectApplicationSettings(instance, provideApplicationSettingsProvider.get());
        return instance;
    }


    /**
     * Collects module instances before construction; each setter rejects null with
     * NullPointerException and returns the builder so calls can be chained.
     */
    public static final class Builder {
        private ContextModule contextModule;

        private ApiModule apiModule;

        private ServerApiModule serverApiModule;

        private OkHttpClientModule okHttpClientModule;

        private RetrofitModule retrofitModule;

        private ApplicationSettingsModule applicationSettingsModule;

        private SharedPreferencesModule sharedPreferencesModule;

        private BasketModule basketModule;

        private PicassoModule picassoModule;

        private ApplicationAddressesModule applicationAddressesModule;

        private FavoritesModule favoritesModule;


        /**
         * Optional like the other modules except ContextModule; build() supplies a default when it
         * is left unset.
         */
        private GoogleAnalyticsModule googleAnalyticsModule;

        private TrackerModule trackerModule;

        private TimerTaskModule timerTaskModule;

        /**
         * Private, so a Builder is obtained only through DaggerAppComponent.builder().
         */
        private Builder() {
        }


        /**
         * ContextModule is the one module build() requires, because the Context it supplies has no
         * default.
         */
        public Builder contextModule(ContextModule contextModuleParam) {
            this.contextModule = Preconditions.checkNotNull(contextModuleParam);
            return this;
        }

        public Builder apiModule(ApiModule apiModuleParam) {
            this.apiModule = Preconditions.checkNotNull(apiModuleParam);
            return this;
        }

        public Builder serverApiModule(ServerApiModule serverApiModuleParam) {
            this.serverApiModule = Preconditions.checkNotNull(serverApiModuleParam);
            return this;
        }

        public Builder okHttpClientModule(OkHttpClientModule okHttpClientModuleParam) {
            this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModuleParam);
            return this;
        }

        public Builder retrofitModule(RetrofitModule retrofitModuleParam) {
            this.retrofitModule = Preconditions.checkNotNull(retrofitModuleParam);
            return this;
        }

        public Builder applicationSettingsModule(ApplicationSettingsModule applicationSettingsModuleParam) {
            this.applicationSettingsModule = Preconditions.checkNotNull(applicationSettingsModuleParam);
            return this;
        }

        public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModuleParam) {
            this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModuleParam);
            return this;
        }

        public Builder basketModule(BasketModule basketModuleParam) {
            this.basketModule = Preconditions.checkNotNull(basketModuleParam);
            return this;
        }

        public Builder picassoModule(PicassoModule picassoModuleParam) {
            this.picassoModule = Preconditions.checkNotNull(picassoModuleParam);
            return this;
        }

        public Builder applicationAddressesModule(ApplicationAddressesModule applicationAddressesModuleParam) {
            this.applicationAddressesModule = Preconditions.checkNotNull(applicationAddressesModuleParam);
            return this;
        }

        public Builder favoritesModule(FavoritesModule favoritesModuleParam) {
            this.favoritesModule = Preconditions.checkNotNull(favoritesModuleParam);
            return this;
        }

        /**
         * Accepts the module, checks it is non-null and then drops it; no provider in initialize
         * reads a Firebase module, so calling this changes nothing.
         */
        @Deprecated
        public Builder firebaseAnalyticsModule(FirebaseAnalyticsModule firebaseAnalyticsModuleParam) {
            Preconditions.checkNotNull(firebaseAnalyticsModuleParam);
            return this;
        }

        public Builder googleAnalyticsModule(GoogleAnalyticsModule googleAnalyticsModuleParam) {
            this.googleAnalyticsModule = Preconditions.checkNotNull(googleAnalyticsModuleParam);
            return this;
        }


        public Builder trackerModule(TrackerModule trackerModuleParam) {
            this.trackerModule = Preconditions.checkNotNull(trackerModuleParam);
            return this;
        }


        public Builder timerTaskModule(TimerTaskModule timerTaskModuleParam) {
            this.timerTaskModule = Preconditions.checkNotNull(timerTaskModuleParam);
            return this;
        }

        /**
         * Example: builder().contextModule(m).build() leaves thirteen modules unset, so all
         * thirteen are created with their no-argument constructors before the component is made.
         */
        public AppComponent build() {
            // Throws IllegalStateException naming ContextModule when contextModule was never set;
            // no defaults are created in that case.
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            // Defaults are stored back into the builder fields, so a second build() on the same
            // builder reuses these module objects while still creating a fresh set of providers.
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

            if (googleAnalyticsModule == null) {
                this.googleAnalyticsModule = new GoogleAnalyticsModule();
            }

            if (trackerModule == null) {
                this.trackerModule = new TrackerModule();
            }

            if (timerTaskModule == null) {
                this.timerTaskModule = new TimerTaskModule();
            }

            // Arguments follow the constructor's parameter order, which differs from the field
            // order above (serverApiModule before apiModule); since every parameter type is
            // distinct, a misplaced argument fails to compile.
            return new DaggerAppComponent(contextModule, serverApiModule, apiModule, retrofitModule, okHttpClientModule, applicationSettingsModule, sharedPreferencesModule, basketModule, picassoModule, applicationAddressesModule, favoritesModule, googleAnalyticsModule, trackerModule, timerTaskModule);
        }
    }
}
