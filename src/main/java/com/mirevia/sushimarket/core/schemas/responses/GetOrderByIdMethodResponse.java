/*
 * Response for the get-order-by-id request, binding Result as the ServerResponse type argument;
 * Result holds one OrderOutput behind a plain getter and setter.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public class GetOrderByIdMethodResponse extends ServerResponse<GetOrderByIdMethodResponse.Result> {
    public static class Result {
        OrderOutput value;

        public OrderOutput getValue() {
            return value;
        }

        public void setValue(OrderOutput value) {
            this.value = value;
        }
    }
}
