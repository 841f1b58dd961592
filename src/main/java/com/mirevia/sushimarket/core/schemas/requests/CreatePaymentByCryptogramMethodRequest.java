/*
 * Holds the session, order id, card cryptogram and cardholder name, all as strings. The mapper
 * writes them in alphabetical key order rather than the order declared here, and it leaves out
 * null values.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Pays an order with a card cryptogram.
 */
public class CreatePaymentByCryptogramMethodRequest {
    String session;
    String orderId;
    String cryptogram;
    String cardholderName;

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

    public String getCryptogram() {
        return cryptogram;
    }

    public void setCryptogram(String cryptogram) {
        this.cryptogram = cryptogram;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }
}
