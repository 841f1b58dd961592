/*
 * Response type whose result payload holds an array of GetOptionOutput values, mapped by the two
 * JSON mapper classes beside it.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.GetOptionOutput;

public class GetOptionsResponse extends ServerResponse<GetOptionsResponse.Result> {

    public static class Result {
        GetOptionOutput[] values;

        public GetOptionOutput[] getValues() {
            return values;
        }

        /**
         * Keeps the given array reference as is.
         */
        public void setValues(GetOptionOutput[] values) {
            this.values = values;
        }
    }
}
