/*
 * Response type for order validation: a ServerResponse parameterized with Result, whose four array
 * fields hold products, additional products, gifts and packaging items. The setters store the
 * array reference as given and the getters return it, so callers share the same array with the
 * Result. Each array stays null when the JSON omitted it or its value was not an array.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;

public class ValidateOrderMethodResponse extends ServerResponse<ValidateOrderMethodResponse.Result> {

    public static class Result {

        ProductOutput[] products;

        public ProductOutput[] getProducts() {
            return products;
        }

        public void setProducts(ProductOutput[] products) {
            this.products = products;
        }

        /**
         * Has the same element type as products, and JSON parsing fills both with one shared
         * ProductOutput mapper.
         */
        ProductOutput[] additionalProducts;

        public ProductOutput[] getAdditionalProducts() {
            return additionalProducts;
        }

        public void setAdditionalProducts(ProductOutput[] additionalProducts) {
            this.additionalProducts = additionalProducts;
        }

        GiftOutput[] gifts;

        public GiftOutput[] getGifts() {
            return gifts;
        }

        public void setGifts(GiftOutput[] gifts) {
            this.gifts = gifts;
        }

        OrderItemOutput[] packagingItems;

        public OrderItemOutput[] getPackagingItems() {
            return packagingItems;
        }

        public void setPackagingItems(OrderItemOutput[] packagingItems) {
            this.packagingItems = packagingItems;
        }
    }
}
