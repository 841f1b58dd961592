/*
 * Bean for one order line as the server sends it. Price, pack size and count are boxed, so an
 * absent value stays null, while the two flags are primitives that start as false and can never be
 * null.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * One line of an order or of the validated basket: the product, its price, pack size and count.
 */
public class OrderItemOutput implements Serializable {
    String productId;
    String productName;
    Double productPriceRub;
    /**
     * The getter returns and the setter stores this same array object, so changes made through
     * either one show up in the other.
     */
    String[] productImageUrls;
    Integer packSize;
    Integer count;
    boolean clientCanRefuse;
    /**
     * Both flags default to false, and the mapper writes them even when they were never set.
     */
    boolean enable;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getProductPriceRub() {
        return productPriceRub;
    }

    public void setProductPriceRub(Double productPriceRub) {
        this.productPriceRub = productPriceRub;
    }

    public String[] getProductImageUrls() {
        return productImageUrls;
    }

    public void setProductImageUrls(String[] productImageUrls) {
        this.productImageUrls = productImageUrls;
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

    public boolean isClientCanRefuse() {
        return clientCanRefuse;
    }

    public void setClientCanRefuse(boolean clientCanRefuse) {
        this.clientCanRefuse = clientCanRefuse;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
