/*
 * Holds a code string and a latitude and longitude pair as boxed Doubles. Each may be null, and
 * the mapper then leaves it out. Values are stored without range checks.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the cities nearest to a point, within a country.
 */
public class GetNearestCitiesMethodRequest {
    String codeString;
    Double latitude;
    Double longitude;

    public String getCodeString() {
        return codeString;
    }

    public void setCodeString(String codeString) {
        this.codeString = codeString;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
