/*
 * A ServerResponse whose Result holds gifts as a GiftOutput array; values stays null when the JSON
 * field is missing or is not an array.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.GiftOutput;

public class GetMyGiftsMethodResponse extends ServerResponse<GetMyGiftsMethodResponse.Result> {

    public static class Result{
        GiftOutput[] values;

        public GiftOutput[] getValues() {
            return values;
        }

        public void setValues(GiftOutput[] values) {
            this.values = values;
        }
    }

}
