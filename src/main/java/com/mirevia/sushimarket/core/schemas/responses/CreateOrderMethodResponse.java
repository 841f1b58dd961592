/*
 * Binds ServerResponse to a Result that pairs the created order's output with its alert; both are
 * plain fields set and read by the Result mapper under the keys orderOutput and orderAlert.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.OrderAlert;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

/**
 * Response for creating a delivery or a pickup order; its result carries the created order and
 * the alert to show for it.
 */
public class CreateOrderMethodResponse extends ServerResponse<CreateOrderMethodResponse.Result> {

    /**
     * Either field may stay null when the reply omits it; the mapper writes only non-null fields.
     */
    public static class Result {
        /**
         * Comes from the orderOutput key; the mapper writes it after orderAlert.
         */
        OrderOutput orderOutput;

        /**
         * Comes from the orderAlert key and is written first when present.
         */
        OrderAlert orderAlert;

        public OrderOutput getOrderOutput() {
            return orderOutput;
        }

        public void setOrderOutput(OrderOutput orderOutput) {
            this.orderOutput = orderOutput;
        }

        public OrderAlert getOrderAlert() {
            return orderAlert;
        }

        public void setOrderAlert(OrderAlert orderAlert) {
            this.orderAlert = orderAlert;
        }
    }
}
