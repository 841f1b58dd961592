/*
 * Response type for fetching one store, whose Result keeps it in a single StoreOutput field read
 * by getValue and set by setValues.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.StoreOutput;

public class GetStoreByIdMethodResponse extends ServerResponse<GetStoreByIdMethodResponse.Result> {

    public static class Result {
        StoreOutput value;

        public StoreOutput getValue() {
            return value;
        }

        public void setValues(StoreOutput value) {
            this.value = value;
        }
    }
}
