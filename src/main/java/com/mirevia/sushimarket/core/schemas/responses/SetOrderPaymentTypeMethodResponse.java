/*
 * Response to setting an order's payment type. Its Result carries the updated order under the key
 * value.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

/**
 * The order with its new payment type.
 */
public class SetOrderPaymentTypeMethodResponse extends ServerResponse<SetOrderPaymentTypeMethodResponse.Result> {
    public static class Result {
        /**
         * Null when the response had no object under value.
         */
        OrderOutput value;

        public OrderOutput getValue() {
            return value;
        }

        public void setValue(OrderOutput value) {
            this.value = value;
        }
    }
}
