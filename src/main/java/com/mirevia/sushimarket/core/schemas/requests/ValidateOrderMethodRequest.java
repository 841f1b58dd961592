/*
 * Plain holder for an order-validation request, filled through setters and read by its JSON
 * mapper, which sends only non-null fields.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.mirevia.sushimarket.core.schemas.ValidateOrderItem;

/**
 * Checks the basket against the menu of a city.
 */
public class ValidateOrderMethodRequest {
    String session;
    String cityId;
    String storeId;
    /**
     * Boxed so the mapper can omit it when unset and read a JSON null back as null.
     */
    Boolean isForDelivery;
    ValidateOrderItem[] items;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Boolean getIsForDelivery() {
        return isForDelivery;
    }

    public void setIsForDelivery(Boolean isForDelivery) {
        this.isForDelivery = isForDelivery;
    }

    public ValidateOrderItem[] getItems() {
        return items;
    }

    public void setItems(ValidateOrderItem[] items) {
        // Stores the caller's array itself, so changing it afterward changes what is sent.
        this.items = items;
    }
}
