/*
 * Response whose payload is a Result carrying an OrderOutput under value and an Analytics object,
 * with the rest of the envelope inherited from ServerResponse.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.Analytics;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public class CreateDeliveryOrder_v2MethodResponse extends ServerResponse<CreateDeliveryOrder_v2MethodResponse.Result> {

    /**
     * Plain holder filled by its mapper; both fields start null and the setters accept null
     * without checks.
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
