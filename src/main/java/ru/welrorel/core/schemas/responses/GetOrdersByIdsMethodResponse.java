/*
 * Response type whose result payload holds an array of OrderOutput values, read and written by the
 * two JSON mapper classes beside it.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public class GetOrdersByIdsMethodResponse extends ServerResponse<GetOrdersByIdsMethodResponse.Result> {

    public static class Result {
        OrderOutput[] values;

        public OrderOutput[] getValues() {
            return values;
        }

        /**
         * Stores the caller's array itself.
         */
        public void setValues(OrderOutput[] values) {
            this.values = values;
        }
    }
}
