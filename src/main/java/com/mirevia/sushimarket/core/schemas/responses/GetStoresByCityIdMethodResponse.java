/*
 * Response type for listing stores by city, whose Result holds the stores as a StoreOutput array,
 * null when "values" was not an array.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.StoreOutput;

public class GetStoresByCityIdMethodResponse extends ServerResponse<GetStoresByCityIdMethodResponse.Result> {
    public static class Result {
        StoreOutput[] values;

        public StoreOutput[] getValues() {
            return values;
        }

        public void setValues(StoreOutput[] values) {
            this.values = values;
        }
    }
}
