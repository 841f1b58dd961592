package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.HostCrashHandler;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderStatus;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** The order history of a signed-in user: the list from the backend and a cancel from a row. */
@RunWith(RobolectricTestRunner.class)
public class OrdersHistoryActivityTest {

    private ShopBackend backend;
    private String session;

    @Before
    public void setUp() throws Exception {
        HostCrashHandler.install();
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        session = AppTestSupport.signIn(backend, "79990002233");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheUsersOrderAndACancelFromItsRowChangesTheStatus() {
        OrderOutput order = PlacedOrders.cashDelivery(session);
        OrdersHistoryActivity activity = Robolectric.buildActivity(OrdersHistoryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), OrdersHistoryActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_orders_history_recycler);
        View row = waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = row.findViewById(R.id.name_status);
        assertTrue(title.getText().toString(), title.getText().toString().contains(order.getNumber()));
        assertTrue(title.getText().toString().contains(activity.getString(R.string.status_new)));

        row.findViewById(R.id.cancel_order).performClick();
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);

        String canceled = activity.getString(R.string.status_canceled);
        waitFor(() -> {
            TextView shown = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.name_status) : null;
            return shown != null && shown.getText().toString().contains(canceled) ? shown : null;
        });
        assertEquals(OrderStatus.CANCELED, PlacedOrders.mine(session)[0].getStatus());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cancel_order).getVisibility());
    }
}
