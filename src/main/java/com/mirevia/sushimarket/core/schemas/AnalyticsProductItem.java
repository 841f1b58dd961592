/*
 * A value type made of two strings, used as one entry in the Analytics category arrays. It is
 * Serializable so those arrays can be serialized. equals is not overridden, so two items compare
 * by identity.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

public class AnalyticsProductItem implements Serializable {
    String supplierProductId;
    String categoryName;

    public String getSupplierProductId() {
        return supplierProductId;
    }

    public void setSupplierProductId(String supplierProductId) {
        this.supplierProductId = supplierProductId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
