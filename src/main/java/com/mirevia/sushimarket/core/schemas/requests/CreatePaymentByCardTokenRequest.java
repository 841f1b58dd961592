/*
 * Carries the session, order id and card token used to pay an order. All three are free-form
 * strings, and the mapper omits a null one from the JSON it writes.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Pays an order with a saved card (or a Google Pay token).
 */
public class CreatePaymentByCardTokenRequest {
    String session;
    String orderId;
    String token;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
