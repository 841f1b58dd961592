/*
 * Request body describing a delivery to price: the city id, the street and building of the
 * address, and the order sum. Nothing is validated here. Any field may be null, and the mapper
 * leaves null fields out of the JSON.
 */
package ru.welrorel.core.schemas.requests;

public class CalculateDeliveryMethodRequest {
    String cityId;
    String deliveryAddressStreet;
    String deliveryAddressBuilding;
    /**
     * Boxed so a sum that was not sent (null) stays distinct from 0.
     */
    Integer orderSumRub;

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

    public Integer getOrderSumRub() {
        return orderSumRub;
    }

    public void setOrderSumRub(Integer orderSumRub) {
        this.orderSumRub = orderSumRub;
    }
}
