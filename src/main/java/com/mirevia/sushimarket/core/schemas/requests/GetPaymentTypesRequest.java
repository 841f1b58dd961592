/*
 * Holds the session and order id strings used to ask for payment types. They are stored unchecked,
 * and each one that is null is left out of the serialized JSON.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the payment types available for an order.
 */
public class GetPaymentTypesRequest {
    String session;
    String orderId;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
