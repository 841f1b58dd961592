/*
 * Turns app domain objects into AppMetrica analytics data: a static method reports the user's
 * profile attributes, and instance methods build e-commerce events for cart changes, checkout,
 * purchase and product views without sending them. Each event builder passes its product or order
 * item through shared private helpers down to getECommerceAmount, which reads the currency from
 * the injected ApplicationSettings. An instance must therefore be constructed, which runs
 * injection, before any event is built. OpenScreenEvent lists screen-open events with their
 * display names.
 */
package com.mirevia.sushimarket.utils;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.enumerations.ClientGender;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.ecommerce.ECommerceAmount;
import com.yandex.metrica.ecommerce.ECommerceCartItem;
import com.yandex.metrica.ecommerce.ECommerceEvent;
import com.yandex.metrica.ecommerce.ECommerceOrder;
import com.yandex.metrica.ecommerce.ECommercePrice;
import com.yandex.metrica.ecommerce.ECommerceProduct;
import com.yandex.metrica.ecommerce.ECommerceReferrer;
import com.yandex.metrica.ecommerce.ECommerceScreen;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.GenderAttribute;
import com.yandex.metrica.profile.UserProfile;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class YandexMetricaHelper {

    /**
     * Source of the currency code for every amount built; it is read at build time, not cached.
     */
    @Inject
    ApplicationSettings mApplicationSettings;

    public YandexMetricaHelper() {
        // Injection fills mApplicationSettings here, so every instance method that reaches
        // getECommerceAmount depends on this call having run first.
        Application.getComponent().inject(this);
    }

    /**
     * Static and independent of injection. A null profile is accepted: gender becomes OTHER, no
     * birthday is parsed and the name attribute is left out.
     */
    public static void sendProfile(final Profile profile) {

        GenderAttribute.Gender genderValue;
        ClientGender gender = profile != null ? profile.getGender() : ClientGender.NONE;
        switch (gender) {
            case MALE:
                genderValue = GenderAttribute.Gender.MALE;
                break;
            case FEMALE:
                genderValue = GenderAttribute.Gender.FEMALE;
                break;
            default:
            // Grouped with default so that NONE and any gender not listed above both map to OTHER.
            case NONE:
                genderValue = GenderAttribute.Gender.OTHER;
                break;
        }

        Date birthdayDate = profile != null
                ? DateTimeHelper.getTime_YYYY_MM_DD(profile.getBirthday(), Locale.getDefault()) : null;
        // When no date parses, the calendar keeps the value from getInstance and is still applied
        // as the birth date below.
        Calendar birthday = Calendar.getInstance();
        if (birthdayDate != null) {
            birthday.setTime(birthdayDate);
        }

        UserProfile.Builder builder = UserProfile.newBuilder()
                .apply(Attribute.gender().withValue(genderValue))
                .apply(Attribute.birthDate().withBirthDate(birthday));
        if (profile != null) {
            builder.apply(Attribute.name().withValue(profile.getFirstName()));
        }
        YandexMetrica.reportUserProfile(builder.build());
    }

    /**
     * Only builds the event and does not report it. The quantity sets both the item count and the
     * line total.
     */
    public ECommerceEvent addCartItemEvent(final ProductOutput product, final int quantity) {
        return ECommerceEvent.addCartItemEvent(getECommerceCartItem(product, quantity));
    }

    public ECommerceEvent removeCartItemEvent(final ProductOutput product, final int quantity) {
        return ECommerceEvent.removeCartItemEvent(getECommerceCartItem(product, quantity));
    }

    public ECommerceEvent beginCheckoutEvent(final List<OrderItemOutput> orderItems) {
        return ECommerceEvent.beginCheckoutEvent(getECommerceOrders(orderItems));
    }

    /**
     * The order's items come as an array and are wrapped with Arrays.asList so they share the
     * checkout path. The order number becomes the order id.
     */
    public ECommerceEvent purchaseEvent(final OrderOutput orderOutput) {
        return ECommerceEvent.purchaseEvent(getECommerceOrders(orderOutput.getNumber(), Arrays.asList(orderOutput.getItems())));
    }

    /**
     * The screen name is sent as the referrer screen, recording where the product was opened from.
     */
    public ECommerceEvent showProductDetailsEvent(final ProductOutput product, final String screenName) {
        return ECommerceEvent.showProductDetailsEvent(
                getECommerceProduct(product.get_id(), product.getName(), product.getPriceRub()),
                getECommerceReferrer(screenName));
    }

    /**
     * The line total is the unit price times the quantity. For example, a price of 350.0 with
     * quantity 3 gives a revenue price of 1050.0 and a quantity of 3.
     */
    private ECommerceCartItem getECommerceCartItem(final ProductOutput source, final int quantity) {
        return new ECommerceCartItem(
                getECommerceProduct(source.get_id(), source.getName(), source.getPriceRub()),
                getECommercePrice(source.getPriceRub() * quantity),
                (long) quantity);
    }

    /**
     * Same shape as the product overload, but the price, count and id all come from the order
     * item.
     */
    private ECommerceCartItem getECommerceCartItem(final OrderItemOutput source) {
        return new ECommerceCartItem(
                getECommerceProduct(source.getProductId(), source.getProductName(), source.getProductPriceRub()),
                getECommercePrice(source.getProductPriceRub() * source.getCount()),
                (long) source.getCount());
    }

    private ECommerceProduct getECommerceProduct(final String id, final String name, final double price) {
        return new ECommerceProduct(id)
                .setName(name)
                .setActualPrice(getECommercePrice(price));
    }

    private ECommerceReferrer getECommerceReferrer(final String screenName) {
        return new ECommerceReferrer().setScreen(getECommerceScreen(screenName));
    }

    private ECommerceScreen getECommerceScreen(final String screenName) {
        return new ECommerceScreen().setName(screenName);
    }

    private ECommercePrice getECommercePrice(final double amount) {
        return new ECommercePrice(getECommerceAmount(amount));
    }

    private ECommerceAmount getECommerceAmount(final double amount) {
        // Each amount is tagged with the ISO 4217 code of the currency currently set. new
        // BigDecimal(double) keeps the exact binary value of the double.
        return new ECommerceAmount(new BigDecimal(amount), mApplicationSettings.getCurrencyType().getIdentifierISO4217());
    }

    private ECommerceOrder getECommerceOrders(final String orderId, final List<OrderItemOutput> orderItems) {
        return new ECommerceOrder(orderId, getECommerceCartItemList(orderItems));
    }

    private ECommerceOrder getECommerceOrders(final List<OrderItemOutput> orderItems) {
        // Checkout events carry the fixed id "-" because no order number is passed in.
        return new ECommerceOrder("-", getECommerceCartItemList(orderItems));
    }

    private List<ECommerceCartItem> getECommerceCartItemList(final List<OrderItemOutput> orderItems) {
        List<ECommerceCartItem> cartItems = new ArrayList<>();
        // Adds one cart item per order item, in list order. An empty list gives an order with no
        // items.
        for (OrderItemOutput orderItem: orderItems) {
            cartItems.add(getECommerceCartItem(orderItem));
        }
        return cartItems;
    }

    /**
     * Screen-open event names; getName returns the display text given to each constant.
     */
    public enum OpenScreenEvent {
        LaunchApp("Запуск приложения"),
        OpenAboutScreen("Открыт экран 'О приложении'"),
        OpenAddressScreen("Открыт экран 'Адрес доставки'"),
        OpenAddressesScreen("Открыт экран 'Сохраненные адреса'"),
        OpenCartScreen("Открыт экран 'Заказ' (Корзина)"),
        OpenCitiesScreen("Открыт экран 'Выбор города'"),
        OpenConfirmationScreen("Открыт экран 'Подтверждение номера телефона'"),
        OpenDeliveryScreen("Открыт экран 'Условия доставки'"),
        OpenFavoritesScreen("Открыт экран 'Избранное'"),
        OpenFeedbackScreen("Открыт экран 'Оставить отзыв'"),
        OpenFinishRegistrationScreen("Открыт экран 'Завершение регистрации'"),
        OpenInviteFriendScreen("Открыт экран 'Пригласить друга'"),
        OpenLoginScreen("Открыт экран 'Войти'"),
        OpenMenuScreen("Открыт экран 'Меню'"),
        OpenNotificationsScreen("Открыт экран 'Уведомления'"),
        OpenOffersScreen("Открыт экран 'Акции'"),
        OpenOrderingScreen("Открыт экран 'Оформление заказа'"),
        OpenPaymentScreen("Открыт экран 'Выберите способ оплаты'"),
        OpenCardPaymentScreen("Открыт экран 'Оплата картой'"),
        OpenOrdersHistoryScreen("Открыт экран 'История заказов'"),
        OpenProfileScreen("Открыт экран 'Профиль'"),
        OpenProfileEditScreen("Открыт экран 'Мои данные'"),
        OpenPromoScreen("Открыт экран 'Ввод промокода'"),
        OpenRegistrationScreen("Открыт экран 'Регистрация'"),
        OpenShopsScreen("Открыт экран 'Магазины'");

        private final String mName;

        OpenScreenEvent(String mName) {
            this.mName = mName;
        }

        public String getName() {
            return mName;
        }
    }
}
