package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.GiftOutput;

public class GetMyGiftsMethodResponse extends ServerResponse<GetMyGiftsMethodResponse.Result> {

    /**
     * Holds the list under the "values" key; a null array means the key was absent or not a JSON
     * array.
     */
    public static class Result{
        GiftOutput[] values;

        public GiftOutput[] getValues() {
            return values;
        }

        public void setValues(GiftOutput[] values) {
            this.values = values;
        }
    }

}
