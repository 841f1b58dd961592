/*
 * Holds the session, the order id and a payment type stored as an identifier string that the
 * accessors convert to and from OrderPaymentType.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;

/**
 * Sets how an order is paid; the payment type is sent as its identifier.
 */
public class SetOrderPaymentTypeMethodRequest {
    String session;
    String orderId;
    String paymentType;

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

    public OrderPaymentType getPaymentType() {
        // Converted on each call; the result for a null or unknown identifier depends on
        // OrderPaymentType.fromIdentifier.
        return OrderPaymentType.fromIdentifier(paymentType);
    }

    public void setPaymentType(OrderPaymentType paymentType) {
        this.paymentType = paymentType.getIdentifier();
    }
}
