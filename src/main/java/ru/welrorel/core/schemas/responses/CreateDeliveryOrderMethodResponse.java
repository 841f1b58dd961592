package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.Analytics;
import ru.welrorel.core.schemas.OrderOutput;

/**
 * Response for creating a delivery order; its result carries the created order and an analytics
 * payload side by side.
 */
public class CreateDeliveryOrderMethodResponse extends ServerResponse<CreateDeliveryOrderMethodResponse.Result> {

    /**
     * Either field may stay null when the reply omits it; the mapper writes only non-null fields.
     */
    public static class Result {
        OrderOutput value;

        Analytics analytics;

        public OrderOutput getValue() {
            return value;
        }

        public void setValue(OrderOutput value) {
            this.value = value;
        }

        public Analytics getAnalytics() {
            return analytics;
        }

        public void setAnalytics(Analytics analytics) {
            this.analytics = analytics;
        }
    }
}
