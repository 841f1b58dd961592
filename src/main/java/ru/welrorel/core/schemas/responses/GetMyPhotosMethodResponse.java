/*
 * Response shape whose Result payload carries the ClientPhotoOutput entries in values, null when
 * no array was read.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.ClientPhotoOutput;

public class GetMyPhotosMethodResponse extends ServerResponse<GetMyPhotosMethodResponse.Result> {

    public static class Result {
        ClientPhotoOutput[] values;

        public ClientPhotoOutput[] getValues() {
            return values;
        }

        public void setValues(ClientPhotoOutput[] values) {
            this.values = values;
        }
    }
}
