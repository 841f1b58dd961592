/*
 * Holds the city, store and parent category ids plus the delivery flag used to ask for categories.
 * The ids are strings, and the flag is a nullable Boolean.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the menu categories of a city, for delivery or pickup.
 */
public class GetCategoriesMethodRequest {
    String cityId;
    String storeId;
    String parentId;
    /**
     * A Boolean rather than a boolean, so the three states true, false and unset each survive a
     * round trip through the mapper.
     */
    Boolean isForDelivery;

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Boolean getIsForDelivery() {
        return isForDelivery;
    }

    public void setIsForDelivery(Boolean isForDelivery) {
        this.isForDelivery = isForDelivery;
    }
}
