/*
 * Holds the one store id of a single-store lookup; it is null until set.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks one shop.
 */
public class GetStoreByIdMethodRequest {
    String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
