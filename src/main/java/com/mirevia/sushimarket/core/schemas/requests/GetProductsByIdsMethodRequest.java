/*
 * Holds the city, store, delivery flag and product ids of a product lookup; every field may be
 * null, and the mapper leaves null fields out of the JSON.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks products by their ids.
 */
public class GetProductsByIdsMethodRequest {
    String cityId;
    String storeId;
    Boolean isForDelivery;
    /**
     * The setter stores the caller's array reference and the getter returns it, so a change made
     * through either reference shows in the other.
     */
    String[] productIds;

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

    public String[] getProductIds() {
        return productIds;
    }

    public void setProductIds(String[] productIds) {
        this.productIds = productIds;
    }
}
