/*
 * Declares the application-wide Dagger component, which lists the eleven modules that supply
 * bindings and exposes two kinds of entry points. Provision methods return shared objects
 * (settings, the server API service, the context, Picasso, the analytics tracker and the basket)
 * to code that cannot use injection. Each inject method fills the injectable members of the
 * screen, presenter, adapter, dialog factory, manager or service passed to it. Dagger generates
 * DaggerAppComponent from this interface, and AppController builds it with a ContextModule and
 * keeps it in a static field.
 */
package ru.welrorel.application.builder;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.Component;

import ru.welrorel.application.builder.modules.analytics.FirebaseAnalyticsModule;
import ru.welrorel.application.builder.modules.analytics.GoogleAnalyticsModule;
import ru.welrorel.application.builder.modules.analytics.TrackerModule;
import ru.welrorel.application.builder.modules.api.ServerApiModule;
import ru.welrorel.application.builder.modules.context.ContextModule;
import ru.welrorel.application.builder.modules.managers.ApplicationAddressesModule;
import ru.welrorel.application.builder.modules.managers.ApplicationSettingsModule;
import ru.welrorel.application.builder.modules.managers.BasketModule;
import ru.welrorel.application.builder.modules.managers.FavoritesModule;
import ru.welrorel.application.builder.modules.managers.TimerTaskModule;
import ru.welrorel.application.builder.modules.picasso.PicassoModule;
import ru.welrorel.basketcontroller.BasketControllerPresenter;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.dialogs.LocationDialogFactory;
import ru.welrorel.fragments.products.ProductsPresenter;
import ru.welrorel.fragments.products.adapter.ProductPresenter;
import ru.welrorel.fragments.products.adapter.ProductsAdapter;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.TimerRequestManager;
import ru.welrorel.screens.address.AddressPresenter;
import ru.welrorel.screens.addresses.AddressesPresenter;
import ru.welrorel.screens.addresses.adapters.AddressesAdapter;
import ru.welrorel.screens.cart.CartActivity;
import ru.welrorel.screens.cart.CartPresenter;
import ru.welrorel.screens.cart.adapters.BasketAdapter;
import ru.welrorel.screens.cities.CitiesPresenter;
import ru.welrorel.screens.cities.adapter.CitiesAdapter;
import ru.welrorel.screens.confirmation.ConfirmationPresenter;
import ru.welrorel.screens.delivery.DeliveryPresenter;
import ru.welrorel.screens.devpanel.DevPresenter;
import ru.welrorel.screens.favorites.FavoritesActivity;
import ru.welrorel.screens.favorites.FavoritesPresenter;
import ru.welrorel.screens.feedback.FeedbackPresenter;
import ru.welrorel.screens.feedback.adapters.AddMediaAdapter;
import ru.welrorel.screens.feedback.adapters.FeedBackHowToChangeAdapter;
import ru.welrorel.screens.invitefriend.InviteFriendActivity;
import ru.welrorel.screens.invitefriend.InviteFriendPresenter;
import ru.welrorel.screens.login.LoginPresenter;
import ru.welrorel.screens.menu.MenuActivity;
import ru.welrorel.screens.menu.MenuPresenter;
import ru.welrorel.screens.menu.OffersSlideAdapter;
import ru.welrorel.screens.menu.categories.CategoriesPresenter;
import ru.welrorel.screens.navigation.NavigationActivity;
import ru.welrorel.screens.notifications.NotificationsPresenter;
import ru.welrorel.screens.offers.OffersActivity;
import ru.welrorel.screens.offers.OffersPresenter;
import ru.welrorel.screens.ordering.CardPaymentActivity;
import ru.welrorel.screens.ordering.CardPaymentPresenter;
import ru.welrorel.screens.ordering.OrderPresenter;
import ru.welrorel.screens.ordering.OrderingActivity;
import ru.welrorel.screens.ordering.PaymentActivity;
import ru.welrorel.screens.ordering.PaymentPresenter;
import ru.welrorel.screens.ordershistory.OrdersHistoryActivity;
import ru.welrorel.screens.ordershistory.OrdersHistoryPresenter;
import ru.welrorel.screens.ordershistory.adapters.OrderHistoryProductsAdapter;
import ru.welrorel.screens.ordershistory.adapters.OrdersHistoryAdapter;
import ru.welrorel.screens.productdetails.ProductDetailsActivity;
import ru.welrorel.screens.productdetails.ProductDetailsPresenter;
import ru.welrorel.screens.profile.ProfileActivity;
import ru.welrorel.screens.profile.ProfilePresenter;
import ru.welrorel.screens.profileedit.ProfileEditPresenter;
import ru.welrorel.screens.promo.PromoPresenter;
import ru.welrorel.screens.registration.RegistrationPresenter;
import ru.welrorel.screens.shops.adapters.ShopAdapter;
import ru.welrorel.services.CloudMessagingService;

/**
 * Bindings marked AppScope are created once per component instance, and because AppController
 * builds this component in onCreate, such objects are shared app-wide. Only ContextModule receives
 * an instance from AppController. Dagger creates the other modules itself, which requires each of
 * them to have a no-argument constructor or only static provides methods.
 */
@AppScope
@Component(modules = {ContextModule.class, ServerApiModule.class, ApplicationSettingsModule.class,
        BasketModule.class, PicassoModule.class, ApplicationAddressesModule.class,
        FavoritesModule.class, FirebaseAnalyticsModule.class, GoogleAnalyticsModule.class,
        TrackerModule.class, TimerTaskModule.class})
public interface AppComponent {

    // Provision methods let code outside injection fetch a binding directly, for example
    // AppController.getComponent().provideApplicationSettings().
    ApplicationSettings provideApplicationSettings();

    ServerApiService provideServerApiService();

    // Returns the Context bound by ContextModule, which AppController constructs from the
    // Application itself.
    Context provideContext();

    Picasso providePicasso();

    Tracker provideTracker();

    Basket provideBasket();

    // Each inject method sets the @Inject fields and calls the @Inject methods of the given
    // object. Dagger matches on the declared parameter type, so a subclass passed here gets only
    // the members visible on that type.
    void inject(BasketControllerPresenter basketControllerPresenter);

    void inject(ActiveOrderController activeOrderController);

    void inject(AlertDialogFactory alertDialogFactory);

    void inject(LocationDialogFactory locationDialogFactory);

    void inject(ProductsPresenter productsPresenter);

    void inject(ProductPresenter productPresenter);

    void inject(ProductsAdapter productsAdapter);

    // ApplicationSettings is both provided above and injected here; the inject call fills fields
    // of an instance the caller already holds and does not replace it.
    void inject(ApplicationSettings applicationSettings);

    void inject(TimerRequestManager timerRequestManager);

    void inject(AddressPresenter addressPresenter);

    void inject(AddressesPresenter addressesPresenter);

    void inject(AddressesAdapter addressesAdapter);

    // Activities are created by the Android system rather than by Dagger, so their injected fields
    // stay null until they pass themselves to their inject method.
    void inject(CartActivity cartActivity);

    void inject(CartPresenter cartPresenter);

    void inject(BasketAdapter basketAdapter);

    void inject(CitiesPresenter citiesPresenter);

    void inject(CitiesAdapter citiesAdapter);

    void inject(ConfirmationPresenter confirmationPresenter);

    void inject(DeliveryPresenter deliveryPresenter);

    void inject(DevPresenter devPresenter);

    void inject(FavoritesActivity favoritesActivity);

    void inject(FavoritesPresenter favoritesPresenter);

    void inject(FeedbackPresenter feedbackPresenter);

    void inject(AddMediaAdapter addMediaAdapter);

    void inject(FeedBackHowToChangeAdapter feedBackHowToChangeAdapter);

    void inject(InviteFriendActivity inviteFriendActivity);

    void inject(InviteFriendPresenter inviteFriendPresenter);

    void inject(LoginPresenter loginPresenter);

    void inject(MenuActivity menuActivity);

    void inject(MenuPresenter menuPresenter);

    void inject(OffersSlideAdapter offersSlideAdapter);

    void inject(CategoriesPresenter categoriesPresenter);

    void inject(NavigationActivity navigationActivity);

    void inject(NotificationsPresenter notificationsPresenter);

    void inject(OffersActivity offersActivity);

    void inject(OffersPresenter offersPresenter);

    void inject(CardPaymentActivity cardPaymentActivity);

    void inject(CardPaymentPresenter cardPaymentPresenter);

    void inject(OrderPresenter orderPresenter);

    void inject(OrderingActivity orderingActivity);

    void inject(PaymentActivity paymentActivity);

    void inject(PaymentPresenter paymentPresenter);

    void inject(OrdersHistoryActivity ordersHistoryActivity);

    void inject(OrdersHistoryPresenter ordersHistoryPresenter);

    void inject(OrderHistoryProductsAdapter orderHistoryProductsAdapter);

    // The nested holder needs its own method, because injecting OrdersHistoryAdapter does not
    // reach holder instances.
    void inject(OrdersHistoryAdapter.OrderHistoryHolder orderHistoryHolder);

    void inject(OrdersHistoryAdapter ordersHistoryAdapter);

    void inject(ProductDetailsActivity productDetailsActivity);

    void inject(ProductDetailsPresenter productDetailsPresenter);

    void inject(ProfileActivity profileActivity);

    void inject(ProfilePresenter profilePresenter);

    void inject(ProfileEditPresenter profileEditPresenter);

    void inject(PromoPresenter promoPresenter);

    void inject(RegistrationPresenter registrationPresenter);

    void inject(ShopAdapter shopAdapter);

    // The messaging service is also instantiated by the system, so its fields are filled only when
    // it is passed here.
    void inject(CloudMessagingService messagingService);

}
