/*
 * Holds what the Analytics mapper reads and writes: a shop name, an optional tax number and three
 * arrays of AnalyticsProductItem. It is Serializable, and the item class is too, so the arrays can
 * be serialized along with it.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

public class Analytics implements Serializable {
    String shopName;
    /**
     * Integer rather than int, so a missing or null tax stays distinct from zero and is left out
     * on output.
     */
    Integer tax;
    /**
     * The arrays are stored and returned by reference, so changing an element through a getter
     * changes this object.
     */
    AnalyticsProductItem productCategories[];
    AnalyticsProductItem giftCategories[];
    AnalyticsProductItem packagingCategories[];

    public AnalyticsProductItem[] getProductCategories() {
        return productCategories;
    }

    public void setProductCategories(AnalyticsProductItem[] productCategories) {
        this.productCategories = productCategories;
    }

    public AnalyticsProductItem[] getGiftCategories() {
        return giftCategories;
    }

    public void setGiftCategories(AnalyticsProductItem[] giftCategories) {
        this.giftCategories = giftCategories;
    }

    public AnalyticsProductItem[] getPackagingCategories() {
        return packagingCategories;
    }

    public void setPackagingCategories(AnalyticsProductItem[] packagingCategories) {
        this.packagingCategories = packagingCategories;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }
}
