/*
 * Request body for a delivery calculation: city id, street and building strings, the order sum as
 * a Double, and coordinates as a Double array. Any of these fields may be null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

public class CalculateDeliveryMethodRequest {
    String cityId;

    String deliveryAddressStreet;

    String deliveryAddressBuilding;

    Double orderSumRub;

    /**
     * Stored and returned by reference, with no copy or check in the setter or getter. Changes a
     * caller makes to the array after setting it show up when it is serialized.
     */
    Double[] coordinates;

    public CalculateDeliveryMethodRequest() {}

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDeliveryAddressStreet() {
        return deliveryAddressStreet;
    }

    public void setDeliveryAddressStreet(String deliveryAddressStreet) {
        this.deliveryAddressStreet = deliveryAddressStreet;
    }

    public String getDeliveryAddressBuilding() {
        return deliveryAddressBuilding;
    }

    public void setDeliveryAddressBuilding(String deliveryAddressBuilding) {
        this.deliveryAddressBuilding = deliveryAddressBuilding;
    }

    public Double getOrderSumRub() {
        return orderSumRub;
    }

    public void setOrderSumRub(Double orderSumRub) {
        this.orderSumRub = orderSumRub;
    }

    public Double[] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Double[] coordinates) {
        this.coordinates = coordinates;
    }
}
