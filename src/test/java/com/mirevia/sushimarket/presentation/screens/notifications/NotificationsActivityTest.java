/*
 * Tests the notifications screen against a local shop backend that starts fresh for each test,
 * with Moscow chosen as the city and a new client signed in. The first test checks the two
 * notifications a new client starts with, listed newest first, and that opening the screen brings
 * the backend's unread count to zero. The second test places a delivery order, which adds a third
 * notification on top. Its to-order button must start the history screen on that order's id. The
 * private unread() helper asks the backend directly, so it sees the server's count rather than
 * anything the screen shows.
 */
package com.mirevia.sushimarket.presentation.screens.notifications;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetUnreadMessagesCountMethodRequest;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryActivity;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.PlacedOrders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** The inbox of a new client: the backend's notifications listed and marked read; an order's notification leads to that order. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    /**
     * Started before each test and stopped after it, so every test begins with the backend's fresh
     * data.
     */
    private ShopBackend backend;
    /**
     * Session of the signed-in client, needed by the direct backend calls in the order and
     * unread-count helpers.
     */
    private String session;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        // This phone number differs from the checkout tests' one, so this is a client whose inbox
        // holds only the starting notifications.
        session = AppTestSupport.signIn(backend, "79990003344");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheNotificationsAndMarksThemRead() {
        // Before the screen opens, both starting notifications are unread; the row checks below
        // show they are "Добро пожаловать!" and "Новинка".
        assertEquals(Integer.valueOf(2), unread());
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NotificationsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.notificationsRecycler);
        // waitFor keeps polling until the lambda returns non-null, so the test goes on only once
        // the adapter has bound both rows.
        waitFor(() -> list.getChildCount() == 2 ? list : null);
        // Row 0 is the later notification, so the list runs newest first.
        assertEquals("Новинка", ((TextView) list.getChildAt(0).findViewById(R.id.title_wait)).getText().toString());
        assertEquals("Добро пожаловать!", ((TextView) list.getChildAt(1).findViewById(R.id.title_wait)).getText().toString());
        // Marking the notifications read happens in the background after the list loads, so the
        // count is polled until it reaches zero instead of being asserted once.
        waitFor(() -> unread() == 0 ? true : null);
    }

    @Test
    public void theOrderNotificationsButtonOpensThatOrderInTheHistory() {
        OrderOutput order = PlacedOrders.delivery(session, OrderPaymentType.CASH);
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NotificationsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.notificationsRecycler);
        // Two starting notifications plus the new order's one give three rows; the order's
        // notification is the newest, so its button is looked up in row 0.
        View toOrder = waitFor(() -> list.getChildCount() == 3 ? list.getChildAt(0).findViewById(R.id.toOrderButton) : null);
        assertEquals(View.VISIBLE, toOrder.getVisibility());
        toOrder.performClick();

        // Robolectric records the intent instead of starting the activity, so the target and its
        // extras can be checked directly.
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrdersHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(order.get_id(), history.getStringExtra(OrdersHistoryActivity.ORDER_ID));
    }

    private Integer unread() {
        GetUnreadMessagesCountMethodRequest request = new GetUnreadMessagesCountMethodRequest();
        request.setSession(session);
        // Blocks on the first emission of the backend call and returns its count.
        return AppTestSupport.api().GetUnreadMessagesCountMethod(request).blockingFirst().getResult().getCount();
    }
}
