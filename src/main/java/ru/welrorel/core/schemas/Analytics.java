/*
 * Serializable holder for analytics about a shop: its name, a tax value and three arrays of
 * product items for product, gift and packaging categories.
 */
package ru.welrorel.core.schemas;

import java.io.Serializable;

public class Analytics implements Serializable {
    String shopName;
    AnalyticsProductItem[] productCategories;
    AnalyticsProductItem[] giftCategories;
    AnalyticsProductItem[] packagingCategories;
    /**
     * Boxed, so an absent tax stays null and the mapper omits it from JSON rather than writing 0.
     */
    Integer tax;

    public AnalyticsProductItem[] getProductCategories() {
        return productCategories;
    }

    /**
     * The setters store the given array reference itself, so later changes the caller makes to
     * that array show through the getters.
     */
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }
}
