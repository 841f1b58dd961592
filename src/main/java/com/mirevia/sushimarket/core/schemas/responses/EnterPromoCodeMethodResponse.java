/*
 * Reply to entering a promo code: a ServerResponse typed with a nested Result holding the gifts
 * array under the JSON key "gifts".
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.GiftOutput;

@JsonObject
public class EnterPromoCodeMethodResponse extends ServerResponse<EnterPromoCodeMethodResponse.Result> {

    @JsonObject
    public static class Result {

        @JsonField(name = "gifts")
        GiftOutput[] gifts;

        /**
         * Returns the stored array itself, so changes a caller makes to it show up in this Result.
         */
        public GiftOutput[] getGifts() {
            return gifts;
        }

        public void setGifts(GiftOutput[] gifts) {
            this.gifts = gifts;
        }
    }

}
