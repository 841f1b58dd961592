/*
 * Carries the filters of a product query as plain fields: city, store, category, search string and
 * an optional delivery flag.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the products of a category, or those matching a search string.
 */
public class GetProductsMethodRequest {
    String cityId;
    String storeId;
    String categoryId;
    /**
     * It is sent unchanged; nothing here trims it or checks it against categoryId.
     */
    String searchString;
    /**
     * The flag is boxed so the request can leave it unset; the mapper then omits it from the JSON
     * instead of sending false.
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public Boolean getIsForDelivery() {
        return isForDelivery;
    }

    public void setIsForDelivery(Boolean isForDelivery) {
        this.isForDelivery = isForDelivery;
    }
}
