/*
 * Supplies display text and colour resource ids for order statuses, through a shared lookup map
 * for the label and a switch for the colour.
 */
package ru.welrorel.utils;

import androidx.collection.ArrayMap;

import ru.welrorel.R;
import ru.welrorel.core.enumerations.OrderStatus;

public class StatusHelper {

    /**
     * Double-brace initialization creates an anonymous ArrayMap subclass filled once with ten
     * status-to-string entries; a status missing here gives null from get.
     */
    private static final ArrayMap<OrderStatus, Integer> mStatusResources = new ArrayMap<OrderStatus, Integer>() {{
        put(OrderStatus.NEW, R.string.order_status_new);
        put(OrderStatus.CANCELED, R.string.order_status_canceled);
        put(OrderStatus.PROCESSING, R.string.status_processing);
        put(OrderStatus.ACCEPTED, R.string.status_accepted);
        put(OrderStatus.SENT, R.string.status_sent);
        put(OrderStatus.COOKING, R.string.status_cooking);
        put(OrderStatus.PAYMENTWAITING, R.string.status_paymentwaiting);
        put(OrderStatus.DONE, R.string.status_done);
        put(OrderStatus.COOKED, R.string.status_cooked);
        put(OrderStatus.WAITING_FOR_COURIER, R.string.status_waiting_for_courier);
    }};

    /**
     * Returns the shared mutable map itself, not a copy, so a caller's changes reach every user.
     */
    public static ArrayMap<OrderStatus, Integer> getStatusResources() {
        return mStatusResources;
    }

    /**
     * Each listed status has its own colour. Null, and any status without a case, fall through to
     * color_primary_black, since the switch has no default.
     */
    public static int getStatusColor(OrderStatus status) {
        if (status != null) {
            switch (status) {
                case NEW:
                    return R.color.status_new_color;
                case CANCELED:
                    return R.color.status_canceled_color;
                case PROCESSING:
                    return R.color.status_processing_color;
                case ACCEPTED:
                    return R.color.status_accepted_color;
                case SENT:
                    return R.color.status_sent_color;
                case COOKING:
                    return R.color.status_cooking_color;
                case COOKED:
                    return R.color.status_cooked_color;
                case WAITING_FOR_COURIER:
                    return R.color.status_courier_waiting_color;
                case DONE:
                    return R.color.status_done_color;
                case PAYMENTWAITING:
                    return R.color.status_payment_waiting_color;
            }
        }
        return R.color.color_primary_black;
    }
}
