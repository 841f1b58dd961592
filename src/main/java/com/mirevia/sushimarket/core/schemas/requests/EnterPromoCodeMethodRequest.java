/*
 * Holds the session, the promo code entered and the city id, all as strings. The mapper writes
 * them in alphabetical key order and skips null values.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Applies a promo code.
 */
public class EnterPromoCodeMethodRequest {
    String session;
    String promoCode;
    String cityId;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
