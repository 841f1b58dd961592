/*
 * Pairs a product id with a count as two nullable fields with no checks. A missing count stays
 * null, and a zero or negative count is stored as given.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * One basket line sent for validation.
 */
public class ValidateOrderItem implements Serializable {
    String productId;
    Integer count;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
