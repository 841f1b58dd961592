/*
 * Serializable pair of strings for a supplier's product id and its category name; it does not
 * override equals, so instances compare by identity.
 */
package ru.welrorel.core.schemas;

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
