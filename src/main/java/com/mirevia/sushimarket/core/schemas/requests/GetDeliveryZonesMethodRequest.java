/*
 * Carries the city id as an unvalidated string; a null value is left out of the serialized JSON.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the delivery zones of a city.
 */
public class GetDeliveryZonesMethodRequest {
    String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
