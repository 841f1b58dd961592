/*
 * Reply to a stores-by-city lookup: the ServerResponse envelope whose Result holds a StoreOutput
 * array, null when the reply had no array under values.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.StoreOutput;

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
