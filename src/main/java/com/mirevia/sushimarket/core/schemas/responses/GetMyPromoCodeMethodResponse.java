/*
 * Declares the Result payload that ServerResponse carries for the promo-code request: the code,
 * its gifts and two store addresses.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.GiftOutput;

/**
 * The client's personal promo code, the gifts it gives and the store links to share.
 */
public class GetMyPromoCodeMethodResponse extends ServerResponse<GetMyPromoCodeMethodResponse.Result> {
    public static class Result {
        String promoCode;
        /**
         * Null when the key is missing or its value is not a JSON array; otherwise the mapper
         * stores a new array sized to the parsed elements.
         */
        GiftOutput[] gifts;
        String appStoreUrl;
        String googlePlayUrl;

        public String getPromoCode() {
            return promoCode;
        }

        public void setPromoCode(String promoCode) {
            this.promoCode = promoCode;
        }

        public GiftOutput[] getGifts() {
            return gifts;
        }

        /**
         * Stores the given array reference as is, so later changes by the caller show through
         * getGifts.
         */
        public void setGifts(GiftOutput[] gifts) {
            this.gifts = gifts;
        }

        public String getAppStoreUrl() {
            return appStoreUrl;
        }

        public void setAppStoreUrl(String appStoreUrl) {
            this.appStoreUrl = appStoreUrl;
        }

        public String getGooglePlayUrl() {
            return googlePlayUrl;
        }

        public void setGooglePlayUrl(String googlePlayUrl) {
            this.googlePlayUrl = googlePlayUrl;
        }
    }
}
