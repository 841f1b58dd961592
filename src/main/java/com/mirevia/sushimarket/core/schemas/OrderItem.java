/*
 * Holds one order line: a product id, a pack size and a count, with identity based on the product
 * id alone.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;
import java.util.Objects;

public class OrderItem implements Serializable {
    String productId;
    Integer packSize;
    Integer count;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getPackSize() {
        return packSize;
    }

    public void setPackSize(Integer packSize) {
        this.packSize = packSize;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Two lines are the same line when they name the same product; the basket merges such lines.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderItem)) {
            return false;
        }
        // Pack size and count are ignored, so lines with equal ids but different counts are equal,
        // and two lines with null ids are equal too.
        return Objects.equals(productId, ((OrderItem) o).productId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, so hash sets and maps agree with it.
        return Objects.hashCode(productId);
    }
}
