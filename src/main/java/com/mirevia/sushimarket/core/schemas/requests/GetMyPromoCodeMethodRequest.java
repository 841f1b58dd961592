/*
 * Holds the session and city id strings for the promo code request. Neither is validated, and each
 * one that is null is left out of the serialized JSON.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the client's personal promo code.
 */
public class GetMyPromoCodeMethodRequest {
    String session;
    String cityId;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
