/*
 * Active-orders response whose Result payload holds an OrderOutput array, stored by reference
 * through setValues and null when the JSON had no array for it.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public class GetMyActiveOrdersMethodResponse extends ServerResponse<GetMyActiveOrdersMethodResponse.Result> {
    public static class Result {
        OrderOutput[] values;

        public OrderOutput[] getValues() {
            return values;
        }

        public void setValues(OrderOutput[] values) {
            this.values = values;
        }
    }
}
