/*
 * Defines a response type that is ServerResponse specialised with the nested Result class.
 * Result's body carries four arrays: products, additional products, gifts and packaging items. The
 * JSON mappers read and write these arrays only through the getters and setters.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.GiftOutput;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;

/**
 * ValidateOrderMethod Response
 *
 */
public class ValidateOrderMethodResponse extends ServerResponse<ValidateOrderMethodResponse.Result> {

    public static class Result {

        /**
         * These fields are package-private and have no initial values. Each stays null until its
         * setter runs, so a key missing from the JSON leaves it null.
         */
        ProductOutput products[];
        ProductOutput additionalProducts[];
        GiftOutput gifts[];
        OrderItemOutput packagingItems[];

        public ProductOutput[] getProducts() {
            return products;
        }

        /**
         * Keeps the caller's array reference as it is, so later changes to that array show through
         * getProducts; the other setters work the same way.
         */
        public void setProducts(ProductOutput[] products) {
            this.products = products;
        }

        public ProductOutput[] getAdditionalProducts() {
            return additionalProducts;
        }

        public void setAdditionalProducts(ProductOutput[] additionalProducts) {
            this.additionalProducts = additionalProducts;
        }

        public GiftOutput[] getGifts() {
            return gifts;
        }

        public void setGifts(GiftOutput[] gifts) {
            this.gifts = gifts;
        }

        public OrderItemOutput[] getPackagingItems() {
            return packagingItems;
        }

        public void setPackagingItems(OrderItemOutput[] packagingItems) {
            this.packagingItems = packagingItems;
        }

    }

}
