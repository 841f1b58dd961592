/*
 * My-orders response whose Result payload is a plain holder for an OrderOutput array; setValues
 * keeps the given reference, and values is null until it is set.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public class GetMyOrdersMethodResponse extends ServerResponse<GetMyOrdersMethodResponse.Result> {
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
