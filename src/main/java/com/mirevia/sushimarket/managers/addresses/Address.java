/*
 * Plain value class for one saved address. The JSON mapper fills its fields through the setters.
 * It also offers a check of whether two addresses name the same place, and two ways to format the
 * address as one line of text. It is Serializable, and every field is a String or a Double array,
 * both of which are serializable too.
 */
package com.mirevia.sushimarket.managers.addresses;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * A delivery address the client saved; coordinates are [latitude, longitude].
 */
public class Address implements Serializable {
    String cityId;
    String city;
    String street;
    String building;
    String block;
    String entrance;
    String floor;
    String flat;
    String comment;
    String firstName;
    String phone;
    /**
     * Null when the JSON had no array, and individual elements may also be null.
     */
    Double[] coordinates;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Double[] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Double[] coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Same place: the same city, street, building, block and flat.
     */
    public boolean isEquals(Address address) {
        // Compares cityId rather than the city name, and ignores entrance, floor, comment,
        // firstName, phone and coordinates. TextUtils.equals counts two nulls as equal, so two
        // addresses with no flat still match.
        return address != null
                && TextUtils.equals(cityId, address.cityId)
                && TextUtils.equals(street, address.street)
                && TextUtils.equals(building, address.building)
                && TextUtils.equals(block, address.block)
                && TextUtils.equals(flat, address.flat);
    }

    /**
     * Street, building and flat, for example "Ленина, 5, 12".
     */
    public String getAddress(Context context) {
        StringBuilder builder = new StringBuilder();
        // Parts are joined in this fixed order. Null or empty parts are skipped, and a separator
        // goes in only once something has been written. With street null, building "5" and flat
        // "12" the result is "5, 12"; with all three empty it is an empty string.
        for (String part : new String[]{street, building, flat}) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * The address with its city in front.
     */
    public String getNewAddress(Context context) {
        String address = getAddress(context);
        // With city "Kazan", street "Main", building "1" and an empty flat, this returns "Kazan,
        // Main, 1", and with no city it returns getAddress alone. An empty getAddress with a city
        // gives "Kazan, " with the separator kept.
        return TextUtils.isEmpty(city) ? address : city + ", " + address;
    }
}
