/*
 * Holds one point as two plain doubles, both 0.0 until set. The annotations give the JSON keys
 * used by the mapper, which creates instances with the empty constructor and fills them through
 * the setters.
 */
package com.mirevia.sushimarket.utils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A point as latitude and longitude; stored as JSON for the last known location.
 */
@JsonObject
public class LocationEntity {

    @JsonField(name = "latitude")
    double latitude;

    @JsonField(name = "longitude")
    double longitude;

    public LocationEntity() {
    }

    public LocationEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
