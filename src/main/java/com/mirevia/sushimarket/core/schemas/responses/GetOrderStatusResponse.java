/*
 * Holds an order status response whose Result keeps the payment flag as a boolean and the status
 * as the raw server string.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.enumerations.OrderStatus;
import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * The status of an order and whether it is paid.
 */
public class GetOrderStatusResponse extends ServerResponse<GetOrderStatusResponse.Result> {
    public static class Result {
        boolean paid;
        String status;

        public boolean isPaid() {
            return paid;
        }

        public void setPaid(boolean paid) {
            this.paid = paid;
        }

        public OrderStatus getStatus() {
            // Converted on each call, so the stored string stays exactly as received. How a null
            // or unknown string maps is decided by OrderStatus.fromIdentifier.
            return OrderStatus.fromIdentifier(status);
        }
    }
}
