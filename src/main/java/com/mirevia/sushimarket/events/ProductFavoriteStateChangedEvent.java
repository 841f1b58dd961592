/*
 * Carries the id of one product as a public field set at construction.
 */
package com.mirevia.sushimarket.events;

public class ProductFavoriteStateChangedEvent
{
    public ProductFavoriteStateChangedEvent(String productId)
    {
        this.productId = productId;
    }

    public String productId;
}
