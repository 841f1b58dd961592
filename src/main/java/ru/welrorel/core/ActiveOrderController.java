/*
 * Shows up to two active orders in one inflated LinearLayout that is shared across screens. The
 * constructor injects the Context, inflates the layout once and registers for ACTIVE_ORDER
 * notifications. Each notification rewrites both TextViews from a map keyed "order0"/"order1",
 * stores the order ids in fields and re-posts the map size as ACTIVE_ORDER_COUNT. Tapping a line
 * opens OrdersHistoryActivity with the stored id, and addActiveOrderItemInView moves the single
 * layout into whichever parent view asks for it.
 */
package ru.welrorel.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.screens.ordershistory.OrdersHistoryActivity;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.StatusHelper;

public class ActiveOrderController {

    /**
     * Created eagerly when the class loads, so AppController's component must already exist by
     * then or the constructor fails.
     */
    private static final ActiveOrderController inst = new ActiveOrderController();

    /**
     * Ids of the orders shown on the two lines. They start empty, so a tap before any notification
     * is ignored by openFeedBackOrderDialog.
     */
    private String orderId1 = "";
    private String orderId2 = "";
    @Inject
    Context mAppContext;

    private LinearLayout layout;
    private ViewGroup parentView = null;


    public static ActiveOrderController getInstance() {
        return inst;
    }

    /**
     * Order matters here. Injection supplies mAppContext, which inflation needs, and the observer
     * looks up views inside layout, so it is registered last.
     */
    public ActiveOrderController() {
        AppController.getComponent().inject(this);
        this.layout = getView(mAppContext);
        addObserver();
    }

    private void addObserver() {
        NotificationCenter.INSTANCE.addObserver(this, NotificationCenter.NotificationType.ACTIVE_ORDER, value -> {
            TextView textView1 = layout.findViewById(R.id.order_1);
            TextView textView2 = layout.findViewById(R.id.order_2);
            // A null value hides both lines and returns early, so no ACTIVE_ORDER_COUNT is posted
            // for it.
            if (value == null) {
                textView1.setVisibility(View.GONE);
                textView2.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            // This is an unchecked cast: the payload must be a HashMap of String to OrderOutput.
            // Only the keys "order0" and "order1" are read.
            HashMap<String, OrderOutput> orderList = ((HashMap<String, OrderOutput>) value);

            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);

            // Each line is built as label, " #", number, the optional pickup time and then the
            // status text found through StatusHelper. For order 15 with pickup at 12:30 it reads
            // "<label> #15 <at> 12:30: <status>".
            if (orderList.size() == 2) {
                OrderOutput firstOrder = orderList.get("order0");
                OrderOutput sectorOrder = orderList.get("order1");

                orderId1 = firstOrder.get_id();
                String pickupTime = getPickupTimeByActiveOrder(firstOrder);
                textView1.setText(mAppContext.getText(R.string.your_order_number_text) + " #" + firstOrder.getNumber() + pickupTime + ": " + mAppContext.getString(StatusHelper.getStatusResources().get(firstOrder.getStatus())));

                orderId2 = sectorOrder.get_id();
                pickupTime = getPickupTimeByActiveOrder(sectorOrder);
                textView2.setText(mAppContext.getText(R.string.your_order_number_text) + " #" + sectorOrder.getNumber() + pickupTime + ": " + mAppContext.getString(StatusHelper.getStatusResources().get(sectorOrder.getStatus())));

            } else if (orderList.size() == 1) {
                // With one order only the first line stays visible. orderId2 keeps its earlier
                // value, but a GONE view receives no clicks.
                textView2.setVisibility(View.GONE);
                OrderOutput currentOrder = orderList.get("order0");
                orderId1 = currentOrder.get_id();
                String pickupTime = getPickupTimeByActiveOrder(currentOrder);
                textView1.setText(mAppContext.getText(R.string.your_order_number_text) + " #" + currentOrder.getNumber() + " " + pickupTime + ": " + mAppContext.getString(StatusHelper.getStatusResources().get(currentOrder.getStatus())));
            } else {
                // Any other size, including an empty map, hides both lines.
                textView1.setVisibility(View.GONE);
                textView2.setVisibility(View.GONE);
            }

            // The listeners read the id fields at click time, not when they are set, so a tap
            // always uses the ids from the latest notification.
            textView1.setOnClickListener(v -> openFeedBackOrderDialog(orderId1));
            textView2.setOnClickListener(v -> openFeedBackOrderDialog(orderId2));

            // Posted after the views are updated and with the raw map size, so the count can be 0
            // or above 2 even though at most two lines are shown.
            NotificationCenter.INSTANCE.postNotificationName(NotificationCenter.NotificationType.ACTIVE_ORDER_COUNT, orderList.size());

            return Unit.INSTANCE;
        });
    }


    /**
     * Returns "" when the pickup time is null or empty. Otherwise it returns a leading space, the
     * localized "at" text, a space and the time as HH:MM in the current locale, ready to append
     * right after the order number.
     */
    private String getPickupTimeByActiveOrder(OrderOutput order) {
        String pickupTime = "";
        if (TextUtils.isEmpty(order.getPickupTime())) return pickupTime;

        String timeStr = DateTimeHelper.getTime_HH_MM(order.getPickupTime(), LocaleHelper.getCurrentLocale(mAppContext.getResources()));
        pickupTime = " " + mAppContext.getText(R.string.at) + " " + timeStr;
        return pickupTime;
    }


    public void openFeedBackOrderDialog(String activeOrderID) {
        // An empty id, which is the fields' initial value, means no order is bound, so nothing
        // opens. A null id would throw here.
        if (activeOrderID.isEmpty()) return;

        Intent intent = new Intent(mAppContext, OrdersHistoryActivity.class);

        // Needed because the injected context need not be an Activity, and Android rejects
        // startActivity from a non-Activity context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ACTIVE_ORDER_ITEM_CLICKED_ID", activeOrderID);
        mAppContext.startActivity(intent);
    }


    /**
     * Inflated with no parent, so the layout stays detached until addActiveOrderItemInView
     * attaches it.
     */
    private LinearLayout getView(Context context) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.active_order_layout, null);
        return layout;
    }


    public void addActiveOrderItemInView(ViewGroup currentParentView) {
        if(parentView != null){
            parentView.removeView(layout);//(если переходишь на экран, в котором уже находится ActiveOrderItem)
        }
        // A view can have only one parent, so addView would throw IllegalStateException if the
        // layout were still inside the previous screen's view.
        currentParentView.addView(layout);
        parentView = currentParentView;
    }
}
