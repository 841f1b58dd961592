/*
 * Plain holder for a session string and a nullable shop id. The setters store values unchecked,
 * and a null value leaves its key out when serialized.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks how long a shop needs to cook an order.
 */
public class GetCookingTimeRequest {
    String session;
    Integer shopId;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }
}
