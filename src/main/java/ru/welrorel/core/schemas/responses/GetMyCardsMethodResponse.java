/*
 * A ServerResponse whose Result holds cards as a ClientCardOutput array; values stays null when
 * the JSON field is missing or not an array.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.ClientCardOutput;

public class GetMyCardsMethodResponse extends ServerResponse<GetMyCardsMethodResponse.Result> {

    public static class Result {
        ClientCardOutput[] values;

        public ClientCardOutput[] getValues() {
            return values;
        }

        public void setValues(ClientCardOutput[] values) {
            this.values = values;
        }
    }
}
