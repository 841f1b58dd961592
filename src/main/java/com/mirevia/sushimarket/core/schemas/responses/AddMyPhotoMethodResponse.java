/*
 * Response type for adding a photo. It takes its envelope from ServerResponse, and its Result
 * carries one ClientPhotoOutput.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.ClientPhotoOutput;

public class AddMyPhotoMethodResponse extends ServerResponse<AddMyPhotoMethodResponse.Result> {

    public static class Result {

        /**
         * This is null until "value" is parsed or set.
         */
        ClientPhotoOutput value;

        public ClientPhotoOutput getValue() {
            return value;
        }

        public void setValue(ClientPhotoOutput value) {
            this.value = value;
        }
    }
}
