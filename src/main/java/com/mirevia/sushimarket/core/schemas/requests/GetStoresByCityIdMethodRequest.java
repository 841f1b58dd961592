/*
 * Holds the city id of a store listing by city; it is null until set, and a null value is left out
 * of the JSON.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the shops of a city.
 */
public class GetStoresByCityIdMethodRequest {
    String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
