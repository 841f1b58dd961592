/*
 * Event carrying the id of a product whose favorite state changed.
 */
package ru.welrorel.events;

public class ProductFavoriteStateChangedEvent {

    public String productId = null;

    public ProductFavoriteStateChangedEvent(String productId) {
        this.productId = productId;
    }

}
