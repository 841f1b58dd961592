/*
 * Response whose payload type is Result, a holder for one ClientCardOutput that the Result mapper
 * reads from and writes to the "value" field.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.ClientCardOutput;

public class GetCardByIdMethodResponse extends ServerResponse<GetCardByIdMethodResponse.Result> {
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
