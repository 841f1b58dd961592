/*
 * Plain record of one address search hit, filled through its setters by the JSON mapper.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * An address found by a search string; coordinates are [latitude, longitude] or empty.
 */
public class AddressByStringOutput implements Serializable {
    String name;
    String address;
    /**
     * Its elements are boxed, so an entry can be null. The array itself is null when the JSON had
     * no coordinates array.
     */
    Double[] coordinates;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double[] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Double[] coordinates) {
        this.coordinates = coordinates;
    }
}
