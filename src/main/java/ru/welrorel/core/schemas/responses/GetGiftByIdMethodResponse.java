/*
 * Response whose payload type is Result, holding one GiftOutput that the Result mapper reads from
 * and writes to the "value" field.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.GiftOutput;

public class GetGiftByIdMethodResponse extends ServerResponse<GetGiftByIdMethodResponse.Result> {
	public static class Result {
        GiftOutput value;

        public GiftOutput getValue() {
            return value;
        }

        public void setValue(GiftOutput value) {
            this.value = value;
        }
    }
}
