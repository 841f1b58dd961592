/*
 * Holds the search text and the city id. Both are strings, and the mapper omits either one when it
 * is null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Looks addresses of a city up by a search string.
 */
public class FindAddressByStringMethodRequest {
    String string;
    String cityId;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
