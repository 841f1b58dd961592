/*
 * Robolectric tests that drive the ordering screen end to end against a test backend started fresh
 * for each test. Each test picks a city and delivery or pickup mode, signs in, fills the basket
 * through CheckoutFixture, opens OrderingActivity and pays. It then checks the created order, the
 * alert text and where the success alert leads. The private helpers share the success path to the
 * order history and the decline-then-retry path.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.ordering;

import static com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture.alertMessage;
import static com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture.createdOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.PlacedOrders;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** Checkout from a filled basket: delivery and pickup with a chosen time and cash change, a saved card, Google Pay, a missing address. */
@RunWith(RobolectricTestRunner.class)
public class OrderingCheckoutTest {

    /**
     * A backend is started before each test and stopped after it, so no orders, sessions or saved
     * cards carry over between tests.
     */
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // The Google Pay answer is static state set by the Google Pay test; clearing it here keeps
        // it from reaching later tests.
        PaymentsClient.setPaymentData(null);
        backend.stop();
    }

    /**
     * Adding to DAY_OF_YEAR rolls over into the next month or year. Locale.ROOT keeps the digits
     * ASCII whatever the default locale is, so the result can be prefix-matched against the
     * order's time string.
     */
    private static String tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
    }

    /** The success alert's OK leads to the order in the history. */
    private static void assertGoesToHistory(OrderingActivity activity, String orderId) {
        // Pressing OK on the success alert should start ProfileActivity with the history flag and
        // the order id.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), history.getComponent().getClassName());
        assertTrue(history.getBooleanExtra(ProfileActivity.OPEN_HISTORY, false));
        assertEquals(orderId, history.getStringExtra("orderId"));
        // After a successful order the shared basket must be empty.
        assertEquals(0, Application.getComponent().provideBasket().getProductsCount());
    }

    /** The bank declines the order's payment until it is marked paid; then the order goes through to the history. */
    private OrderOutput payDeclinedUntilPaid(OrderingActivity activity) {
        // A null cash change is passed because this path is a non-cash payment.
        CheckoutFixture.pay(activity, null);
        OrderOutput order = createdOrder();
        assertEquals("Платёж отклонён банком", alertMessage());
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);

        // The retry below asserts the history opens with this same id, so the second attempt must
        // complete the order created by the first one.
        backend.markPaid(order.get_id());
        CheckoutFixture.pay(activity, null);
        assertEquals("Мы пришлём SMS с подтверждением.", alertMessage());
        assertGoesToHistory(activity, order.get_id());
        return order;
    }

    @Test
    public void deliveryOrderForTheNextDayWithCashChange() throws Exception {
        // The boolean matches delivery mode, as in orderWithARollGoneOnStop, and fillBasket gets
        // the same flag.
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        CheckoutFixture.fillBasket(true);
        CheckoutFixture.saveAddress();
        OrderingActivity activity = CheckoutFixture.openOrdering();
        // 1470 ₽ in the centre zone: delivery is free, and the line says so in a finished text.
        TextView deliveryPrice = activity.findViewById(R.id.activity_ordering_delivery_price);
        // The condition yields null while the label is still empty and true once it is filled, so
        // the price is only compared after the text has been set.
        AppTestSupport.waitFor(() -> deliveryPrice.getText().length() > 0 ? true : null);
        assertEquals("Бесплатно", deliveryPrice.getText().toString());

        CheckoutFixture.choosePaymentType(activity, OrderPaymentType.CASH, true);
        CheckoutFixture.pickNextDay(activity);
        CheckoutFixture.pay(activity, 2000);

        OrderOutput order = createdOrder();
        assertEquals(OrderPaymentType.CASH, order.getPaymentType());
        assertEquals(Integer.valueOf(2000), order.getCashChange());
        // The actual delivery time is the failure message, so a wrong day shows up in the test
        // output.
        assertTrue(order.getDeliveryTime(), order.getDeliveryTime().startsWith(tomorrow()));
        assertEquals("Мы пришлём SMS с подтверждением.", alertMessage());
        assertGoesToHistory(activity, order.get_id());
    }

    @Test
    public void pickupOrderForTheNextDayWithCashChange() throws Exception {
        AppTestSupport.chooseCity("msk", false);
        AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        CheckoutFixture.fillBasket(false);
        CheckoutFixture.pickStore("s-tverskaya");
        OrderingActivity activity = CheckoutFixture.openOrdering();

        CheckoutFixture.choosePaymentType(activity, OrderPaymentType.CASH, false);
        CheckoutFixture.pickNextDay(activity);
        CheckoutFixture.pay(activity, 1500);

        OrderOutput order = createdOrder();
        assertEquals("s-tverskaya", order.getStoreId());
        assertTrue(order.getPickupTime(), order.getPickupTime().startsWith(tomorrow()));
        assertGoesToHistory(activity, order.get_id());
    }

    /** A roll put on the city's stop list after it went into the basket: the server refuses the order, the alert leads back to the cart. */
    private void orderWithARollGoneOnStop(boolean delivery) throws Exception {
        AppTestSupport.chooseCity("msk", delivery);
        AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        CheckoutFixture.fillBasket(delivery);
        // The product is parsed from JSON with isOnStop false, so the client treats it as
        // orderable and only the server can refuse it. The delivery flag puts it into the basket
        // of the current mode.
        Application.getComponent().provideBasket().addProduct(LoganSquare.parse("{\"_id\":\"p-unagi\",\"name\":\"Унаги маки\","
                + "\"priceRub\":380,\"packSizes\":[1],\"isOnStop\":false,\"isAdditional\":false}", ProductOutput.class), delivery);
        // Delivery needs a saved address and pickup needs a store, otherwise the order would stop
        // on that check rather than on the stop list.
        if (delivery) CheckoutFixture.saveAddress(); else CheckoutFixture.pickStore("s-tverskaya");
        OrderingActivity activity = CheckoutFixture.openOrdering();
        CheckoutFixture.choosePaymentType(activity, OrderPaymentType.CASH, delivery);
        CheckoutFixture.pay(activity, 2000);
        assertEquals(activity.getString(R.string.activity_cart_change_products), alertMessage());
        // A refused order must leave no order info in the settings.
        assertNull(AppTestSupport.settings().getOrderInfo());
    }

    @Test
    public void deliveryOrderWithARollGoneOnStopGoesBackToTheCart() throws Exception {
        orderWithARollGoneOnStop(true);
    }

    @Test
    public void pickupOrderWithARollGoneOnStopGoesBackToTheCart() throws Exception {
        orderWithARollGoneOnStop(false);
    }

    @Test
    public void savedCardIsDeclinedUntilTheBankMarksTheOrderPaid() throws Exception {
        AppTestSupport.chooseCity("msk", true);
        // The session returned by signIn is what the PlacedOrders calls below act under.
        String session = AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        // The card is saved by a paid payment whose bank registration asked for it.
        OrderOutput earlier = PlacedOrders.delivery(session, OrderPaymentType.CARD_ONLINE);
        backend.markPaid(earlier.get_id());
        assertTrue(PlacedOrders.payByNewCard(session, earlier, "4242424242424242", true));
        CheckoutFixture.fillBasket(true);
        CheckoutFixture.saveAddress();
        // No payment type is chosen here, unlike the other tests.
        OrderingActivity activity = CheckoutFixture.openOrdering();

        // The client's primary saved card is chosen on its own.
        OrderOutput order = payDeclinedUntilPaid(activity);
        assertEquals(OrderPaymentType.CARD_ONLINE, order.getPaymentType());
    }

    @Test
    public void googlePayWithReceiptEmailIsDeclinedUntilTheBankMarksTheOrderPaid() throws Exception {
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        CheckoutFixture.fillBasket(true);
        CheckoutFixture.saveAddress();
        // The Google Pay sheet's answer (the host's part).
        PaymentsClient.setPaymentData(PaymentData.fromJson(
                "{\"paymentMethodData\":{\"tokenizationData\":{\"token\":\"gpay-token\"}}}"));
        OrderingActivity activity = CheckoutFixture.openOrdering();

        CheckoutFixture.choosePaymentType(activity, OrderPaymentType.GOOGLE_PAY, true);
        // An online payment asks where the receipt goes; the e-mail is saved in the profile.
        activity.findViewById(R.id.get_pay_check_button).performClick();
        View receipt = CheckoutFixture.sheet(activity, "PaymentCheckBottomSheet").requireView();
        ((TextView) receipt.findViewById(R.id.edit_email)).setText("anna@example.com");
        receipt.findViewById(R.id.done_button).performClick();
        TextView note = activity.findViewById(R.id.paycheck_email_note);
        // The note under the button is filled asynchronously, so the test waits for it to show the
        // entered e-mail before checking the profile.
        AppTestSupport.waitFor(() -> "anna@example.com".contentEquals(note.getText()) ? true : null);
        // The entered e-mail must be stored in the profile settings, not only shown on screen.
        assertEquals("anna@example.com", AppTestSupport.settings().getProfile().getEmail());
        payDeclinedUntilPaid(activity);
    }

    @Test
    public void missingAddressStopsTimeChoiceAndOrder() throws Exception {
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        CheckoutFixture.fillBasket(true);
        // No address is saved, which is what this test exercises.
        OrderingActivity activity = CheckoutFixture.openOrdering();
        String noAddress = activity.getString(R.string.activity_ordering_delivery_address_is_empty);

        // Opening the time choice without an address must raise the empty-address alert rather
        // than a time picker.
        activity.findViewById(R.id.time_type_container).performClick();
        assertEquals(noAddress, alertMessage());
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        CheckoutFixture.pay(activity, null);
        assertEquals(noAddress, alertMessage());
        assertNull(AppTestSupport.settings().getOrderInfo());
    }
}
