/*
 * A plain holder of five request values, each null until its setter is called; the mapper drops
 * null values from the JSON.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Registers an order with the bank for SberPay or SBP; the deeplink brings the client back.
 */
public class RegOrderOnBankAlterPayRequest {
    String session;
    String orderId;
    /**
     * Sent as given; nothing here limits it to a fixed set of values.
     */
    String os;
    String deeplink;
    /**
     * Boxed so that null means no choice was made and the key is omitted, which differs from an
     * explicit false.
     */
    Boolean neededSaveCard;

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

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public Boolean getNeededSaveCard() {
        return neededSaveCard;
    }

    public void setNeededSaveCard(Boolean neededSaveCard) {
        this.neededSaveCard = neededSaveCard;
    }
}
