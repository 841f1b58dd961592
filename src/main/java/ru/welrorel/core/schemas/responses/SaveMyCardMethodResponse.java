/*
 * Reply to saving a card: the ServerResponse envelope whose Result holds one ClientCardOutput
 * under value, null when the reply had none.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.ClientCardOutput;

public class SaveMyCardMethodResponse extends ServerResponse<SaveMyCardMethodResponse.Result> {

    public static class Result {
        ClientCardOutput value;

        public ClientCardOutput getValue() {
            return value;
        }

        public void setValue(ClientCardOutput value) {
            this.value = value;
        }
    }
}
