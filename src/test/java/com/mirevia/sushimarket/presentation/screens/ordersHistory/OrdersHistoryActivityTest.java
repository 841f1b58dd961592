/*
 * Tests the order history screen for the checkout client, whose orders are placed straight on the
 * backend by PlacedOrders before the screen opens. Each test then acts on the first row. An order
 * can be cancelled, and the status must change both on screen and on the backend. A finished order
 * can be removed, which leaves the list empty. An order waiting for its online payment can be paid
 * again on the card screen. A finished order can be repeated, which first asks whether to replace
 * a filled basket. The open() helper builds the screen with a plain intent, so it loads everything
 * from the backend.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.enumerations.OrderStatus;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetProductsByIdsMethodRequest;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopbackend.ShopBackend;

/** The order history of a signed-in user: the list from the backend, and from a row a cancel, a removal, a payment made again and a repeat into a filled basket. */
@RunWith(RobolectricTestRunner.class)
public class OrdersHistoryActivityTest {

    /**
     * A fresh backend per test; finishOrder changes an order's state before the screen reads it.
     */
    private ShopBackend backend;
    /**
     * Needed to place orders and to read the client's orders back through PlacedOrders.
     */
    private String session;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        // The same phone as the checkout tests, so this is the same client.
        session = AppTestSupport.signIn(backend, "79990002233");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheUsersOrderAndACancelFromItsRowChangesTheStatus() {
        OrderOutput order = PlacedOrders.delivery(session, OrderPaymentType.CASH);
        OrdersHistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.activity_orders_history_recycler);
        // The row exists only after the backend's list is bound; the adapter count then shows
        // exactly one order.
        View row = waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = row.findViewById(R.id.name_status);
        // The title holds both the order number and the status text; the title is the failure
        // message.
        assertTrue(title.getText().toString(), title.getText().toString().contains(order.getNumber()));
        assertTrue(title.getText().toString().contains(activity.getString(R.string.status_new)));
        // 3 × 490 and a bag (10 ₽); delivery in the centre is free past 1 000 ₽.
        assertEquals("1480 ₽", ((TextView) row.findViewById(R.id.price)).getText().toString());

        // The cancel button asks first, and confirming sends the cancel.
        row.findViewById(R.id.cancel_order).performClick();
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);

        String canceled = activity.getString(R.string.status_canceled);
        // The row is redrawn after the backend answers, so the test polls until it shows the
        // cancelled status.
        waitFor(() -> {
            TextView shown = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.name_status) : null;
            return shown != null && shown.getText().toString().contains(canceled) ? shown : null;
        });
        // The backend's own list is checked too, so the change is real and not only shown.
        assertEquals(OrderStatus.CANCELED, PlacedOrders.mine(session)[0].getStatus());
        // A cancelled order no longer offers a cancel.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cancel_order).getVisibility());
    }

    @Test
    public void aFinishedOrderIsRemovedFromTheHistory() {
        OrderOutput order = PlacedOrders.delivery(session, OrderPaymentType.CASH);
        // A finished order is one the row lets the user remove.
        backend.finishOrder(order.get_id());
        OrdersHistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.activity_orders_history_recycler);
        waitFor(() -> list.getChildCount() > 0 ? list : null).getChildAt(0).findViewById(R.id.delete_order).performClick();

        View empty = activity.findViewById(R.id.activity_orders_history_empty_list);
        // Removing the only order leaves the empty-list view; a toast confirms it.
        waitFor(() -> empty.getVisibility() == View.VISIBLE ? empty : null);
        assertEquals(activity.getString(R.string.order_history_remove_success), ShadowToast.getTextOfLatestToast());
        // The removal also happens on the backend, as the client's order list is now empty.
        assertEquals(0, PlacedOrders.mine(session).length);
    }

    @Test
    public void anOrderAwaitingItsOnlinePaymentIsPaidAgainWithANewCard() {
        OrderOutput order = PlacedOrders.delivery(session, OrderPaymentType.CARD_ONLINE);
        OrdersHistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.activity_orders_history_recycler);
        // An unpaid card-online order shows a repeat-payment button in its row.
        View pay = waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.repeat_payment) : null);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();

        Intent card = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(CardPaymentActivity.class.getName(), card.getComponent().getClassName());
        // The card screen gets the order id under the "order_id" key, so it pays the existing
        // order.
        assertEquals(order.get_id(), card.getStringExtra("order_id"));
    }

    @Test
    public void repeatingAnOrderAsksBeforeItReplacesAFilledBasket() {
        OrderOutput order = PlacedOrders.delivery(session, OrderPaymentType.CASH);
        backend.finishOrder(order.get_id());
        // Fetches p-california for delivery in Moscow from the backend and adds one to the basket,
        // so the basket is not empty when the order is repeated.
        GetProductsByIdsMethodRequest request = new GetProductsByIdsMethodRequest();
        request.setCityId("msk");
        request.setIsForDelivery(true);
        request.setProductIds(new String[] {"p-california"});
        Basket basket = Application.getComponent().provideBasket();
        basket.addProduct(AppTestSupport.api().GetProductsByIdsMethod(request).blockingFirst().getResult().getValues()[0], true);
        OrdersHistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.activity_orders_history_recycler);
        // Repeating a finished order while the basket has items asks before changing anything.
        waitFor(() -> list.getChildCount() > 0 ? list : null).getChildAt(0).findViewById(R.id.repeat_order).performClick();

        assertEquals(activity.getString(R.string.profile_orders_history_replace_basket_product),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_message)).getText().toString());
        // Until the user confirms, the basket still has its single California roll.
        assertEquals(1, basket.getProductCount("p-california"));
        // Confirming replaces the basket and opens the cart.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        Intent cart = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        // The old item is gone, and the order's three Philadelphia rolls are now in the basket.
        assertEquals(0, basket.getProductCount("p-california"));
        assertEquals(3, basket.getProductCount("p-philadelphia"));
    }

    private static OrdersHistoryActivity open() {
        return Robolectric.buildActivity(OrdersHistoryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), OrdersHistoryActivity.class)).setup().get();
    }
}
