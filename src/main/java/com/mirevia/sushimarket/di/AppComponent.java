/*
 * Dagger component that ties the listed modules into one application-scoped object graph and hands
 * its objects out in two ways. The six provide methods return bindings directly to any caller
 * holding the component. Each inject overload fills the @Inject members of an object that was
 * already built elsewhere, such as an activity, adapter, holder, presenter or helper. A caller
 * first needs a built component instance, then passes each new object to the matching inject
 * overload before that object reads its injected fields. Bindings marked @AppScope in the modules
 * are created once per component instance and shared by every object it injects.
 */
package com.mirevia.sushimarket.di;

import android.content.Context;

import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.di.modules.analytics.FirebaseAnalyticsModule;
import com.mirevia.sushimarket.di.modules.api.ServerApiModule;
import com.mirevia.sushimarket.di.modules.context.ContextModule;
import com.mirevia.sushimarket.di.modules.managers.ApplicationAddressesModule;
import com.mirevia.sushimarket.di.modules.managers.ApplicationSettingsModule;
import com.mirevia.sushimarket.di.modules.managers.BasketModule;
import com.mirevia.sushimarket.di.modules.managers.DeviceUUIDModule;
import com.mirevia.sushimarket.di.modules.managers.FavoritesModule;
import com.mirevia.sushimarket.di.modules.managers.TimerModule;
import com.mirevia.sushimarket.di.modules.picasso.PicassoModule;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;
import com.mirevia.sushimarket.presentation.adapters.AdditionalProductAdapter;
import com.mirevia.sushimarket.presentation.adapters.AddressAdapter;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter;
import com.mirevia.sushimarket.presentation.adapters.CityAdapter;
import com.mirevia.sushimarket.presentation.adapters.FeedbackHowToChangeAdapter;
import com.mirevia.sushimarket.presentation.adapters.NotificationAdapter;
import com.mirevia.sushimarket.presentation.adapters.OfferAdapter;
import com.mirevia.sushimarket.presentation.adapters.OffersSlideAdapter;
import com.mirevia.sushimarket.presentation.adapters.OrderHistoryAdapter;
import com.mirevia.sushimarket.presentation.adapters.OrderHistoryProductAdapter;
import com.mirevia.sushimarket.presentation.adapters.ProductAdapter;
import com.mirevia.sushimarket.presentation.adapters.ShopAdapter;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.dialogs.PaymentMethodsNewBottomSheet;
import com.mirevia.sushimarket.presentation.screens.about.AboutActivity;
import com.mirevia.sushimarket.presentation.screens.address.AddEditAddressPresenter;
import com.mirevia.sushimarket.presentation.screens.addressMap.AddressMapPresenter;
import com.mirevia.sushimarket.presentation.screens.addresses.AddressesPresenter;
import com.mirevia.sushimarket.presentation.screens.authorization.confirmation.ConfirmationPresenter;
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginPresenter;
import com.mirevia.sushimarket.presentation.screens.authorization.registration.RegistrationPresenter;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.cart.CartPresenter;
import com.mirevia.sushimarket.presentation.screens.cities.CitiesPresenter;
import com.mirevia.sushimarket.presentation.screens.deleteAccount.DeleteAccountPresenter;
import com.mirevia.sushimarket.presentation.screens.devPanel.DevPresenter;
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesActivity;
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesPresenter;
import com.mirevia.sushimarket.presentation.screens.feedback.FeedbackPresenter;
import com.mirevia.sushimarket.presentation.screens.inviteFriend.InviteFriendActivity;
import com.mirevia.sushimarket.presentation.screens.inviteFriend.InviteFriendPresenter;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.menu.categories.CategoriesPresenter;
import com.mirevia.sushimarket.presentation.screens.myCard.MyCardPresenter;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity;
import com.mirevia.sushimarket.presentation.screens.notifications.NotificationsPresenter;
import com.mirevia.sushimarket.presentation.screens.offers.OffersPresenter;
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentActivity;
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentPresenter;
import com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation.OnlinePaymentConfirmationPresenter;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingActivity;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingPresenter;
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryPresenter;
import com.mirevia.sushimarket.presentation.screens.paymentMethods.PaymentMethodsPresenter;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailBottomSheet;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailsActivity;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailsPresenter;
import com.mirevia.sushimarket.presentation.screens.products.ProductsPresenter;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfilePresenter;
import com.mirevia.sushimarket.presentation.screens.profileEdit.ProfileEditPresenter;
import com.mirevia.sushimarket.presentation.screens.promo.PromoPresenter;
import com.mirevia.sushimarket.presentation.screens.repeatOrder.RepeatOrderPresenter;
import com.mirevia.sushimarket.presentation.screens.sbpBankList.SbpBankListPresenter;
import com.mirevia.sushimarket.services.CloudMessagingService;
import com.mirevia.sushimarket.utils.GalvenorUtils;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.views.d3s.Crypt.Sber.CryptCardSber;
import com.squareup.picasso.Picasso;

import dagger.Component;

@AppScope
@Component(
        modules = {
                ContextModule.class,
                ServerApiModule.class,
                ApplicationSettingsModule.class,
                TimerModule.class,
                BasketModule.class,
                PicassoModule.class,
                ApplicationAddressesModule.class,
                FavoritesModule.class,
                FirebaseAnalyticsModule.class,
                DeviceUUIDModule.class,
        }
)
public interface AppComponent {
    // Dagger matches each provision method on its return type alone here, so the method names play
    // no part in which binding is returned.
    Context provideContext();

    // ServerApiService is provided with @AppScope, so repeated calls on one component return the
    // same instance, built around the single scoped ServerApi from ApiModule.
    ServerApiService provideServerApiService();

    ApplicationSettings provideApplicationSettings();

    ApplicationAddresses provideApplicationAddresses();

    Picasso providePicasso();

    Basket provideBasket();

    // Each inject overload fills only the fields and methods marked @Inject on the declared
    // parameter type and its superclasses, so an object that is never passed here stays
    // uninjected.
    void inject(BasketControllerPresenter basketControllerPresenter);

    void inject(ApplicationSettings settings);

    // Adapter overloads take the concrete adapter class, so a subclass of an adapter not listed
    // here would get only the listed class's fields.
    void inject(AdditionalProductAdapter adapter);

    void inject(AddressAdapter adapter);

    void inject(BasketAdapter adapter);

    void inject(CityAdapter adapter);

    void inject(FeedbackHowToChangeAdapter adapter);

    void inject(NotificationAdapter adapter);

    void inject(OfferAdapter adapter);

    void inject(OffersSlideAdapter adapter);

    // The holder has its own overload because injecting OrderHistoryAdapter touches only the
    // adapter's fields, so each holder created afterwards needs a separate call to get its @Inject
    // members.
    void inject(OrderHistoryAdapter.OrderHistoryHolder holder);

    void inject(OrderHistoryAdapter adapter);

    void inject(OrderHistoryProductAdapter adapter);

    void inject(ProductAdapter adapter);

    void inject(ShopAdapter adapter);

    // Overloads are chosen by the argument's static type at compile time, and members injection
    // covers that type and its superclasses only. A subclass passed as BaseActivity therefore gets
    // BaseActivity's @Inject fields but not the ones it declares itself, so a subclass with its
    // own overload must be passed with that static type.
    void inject(BaseActivity activity);

    void inject(AlertDialogFactory factory);

    void inject(PaymentMethodsNewBottomSheet factory);

    void inject(AboutActivity aboutActivity);

    void inject(AddEditAddressPresenter addEditAddressPresenter);

    void inject(AddressMapPresenter addressMapPresenter);

    void inject(AddressesPresenter addressesPresenter);

    void inject(ConfirmationPresenter confirmationPresenter);

    void inject(LoginPresenter loginPresenter);

    void inject(RegistrationPresenter registrationPresenter);

    void inject(CartActivity cartActivity);

    // The screens that list both an activity and a presenter inject them separately, and injecting
    // the activity does not reach into its presenter.
    void inject(CartPresenter cartPresenter);

    void inject(CitiesPresenter citiesPresenter);

    void inject(DeleteAccountPresenter deleteAccountPresenter);

    void inject(DevPresenter devPresenter);

    void inject(FavoritesActivity favoritesActivity);

    void inject(FavoritesPresenter favoritesPresenter);

    void inject(FeedbackPresenter feedbackPresenter);

    void inject(InviteFriendActivity inviteFriendActivity);

    void inject(InviteFriendPresenter inviteFriendPresenter);

    void inject(MenuActivity menuActivity);

    void inject(CategoriesPresenter categoriesPresenter);

    void inject(MyCardPresenter myCardPresenter);

    // Parameter names play no part in injection; only the parameter type decides which object's
    // members are filled.
    void inject(NavigationActivity settings);

    void inject(NotificationsPresenter notificationsPresenter);

    void inject(OffersPresenter offersPresenter);

    void inject(CardPaymentActivity cardPaymentActivity);

    void inject(CardPaymentPresenter presenter);

    void inject(OnlinePaymentConfirmationPresenter presenter);

    void inject(OrderingActivity orderingActivity);

    void inject(OrderingPresenter orderingPresenter);

    void inject(PaymentPresenter paymentPresenter);

    void inject(OrdersHistoryPresenter ordersHistoryPresenter);

    void inject(PaymentMethodsPresenter paymentMethodsPresenter);

    void inject(ProductDetailBottomSheet productDetailBottomSheet);

    void inject(ProductDetailsActivity productDetailsActivity);

    void inject(ProductDetailsPresenter productDetailsPresenter);

    void inject(ProductsPresenter productsPresenter);

    void inject(ProfileActivity profileActivity);

    void inject(ProfilePresenter profilePresenter);

    void inject(ProfileEditPresenter profileEditPresenter);

    void inject(PromoPresenter promoPresenter);

    void inject(RepeatOrderPresenter repeatOrderPresenter);

    void inject(SbpBankListPresenter sbpBankListPresenter);

    void inject(CloudMessagingService cloudMessagingService);

    void inject(GalvenorUtils galvenorUtils);

    void inject(YandexMetricaHelper yandexMetricaHelper);

    // Non-UI helpers such as GalvenorUtils and CryptCardSber use the same members injection, so
    // each instance must be passed here before its injected fields are used.
    void inject(CryptCardSber cryptCardSber);
}
