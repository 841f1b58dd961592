/*
 * Mutable holder for an order id, a session, a token and a flag, all set through plain setters by
 * the JSON mapper or by callers.
 */
package com.mirevia.sushimarket.core.schemas.requests;

public class RegOrderOnBankRequest {

    String orderId;

    String session;

    /**
     * Starts false; the mapper writes it on every serialize, so false is sent rather than omitted.
     */
    boolean neededSaveCard;

    String token;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public boolean isNeededSaveCard() {
        return neededSaveCard;
    }

    public void setNeededSaveCard(boolean neededSaveCard) {
        this.neededSaveCard = neededSaveCard;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
