/*
 * Response whose payload is a Result holding an OrderOutput under value and an Analytics object,
 * with the remaining envelope from ServerResponse.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.Analytics;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public class CreatePickupOrderMethodResponse extends ServerResponse<CreatePickupOrderMethodResponse.Result> {

    /**
     * Plain holder filled by its mapper; both fields default to null and the setters store null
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
