/*
 * Response whose result holds one ClientPhotoOutput in value. It is filled from the JSON "value"
 * object and left null when that key is absent.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.ClientPhotoOutput;

public class AddMyPhotoMethodResponse extends ServerResponse<AddMyPhotoMethodResponse.Result> {

    public static class Result {

        ClientPhotoOutput value;

        public ClientPhotoOutput getValue() {
            return value;
        }

        public void setValue(ClientPhotoOutput value) {
            this.value = value;
        }
    }
}
