/*
 * Response to entering a promo code, typed to ServerResponse with a Result that holds the gifts
 * the code yields.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.GiftOutput;

public class EnterPromoCodeMethodResponse extends ServerResponse<EnterPromoCodeMethodResponse.Result>
{
    public static class Result
    {
        /**
         * Null when the key is missing or not an array; may hold null entries.
         */
        GiftOutput[] gifts;

        public GiftOutput[] getGifts()
        {
            return gifts;
        }

        public void setGifts(GiftOutput[] gifts)
        {
            this.gifts = gifts;
        }
    }
}
