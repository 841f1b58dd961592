/*
 * Response shape whose Result payload holds a CityOutput array in values, null when no array was
 * read.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.CityOutput;

public class GetNearestCitiesMethodResponse extends ServerResponse<GetNearestCitiesMethodResponse.Result> {

    public static class Result {

        CityOutput[] values;

        public CityOutput[] getValues() {
            return values;
        }

        public void setValues(CityOutput[] values) {
            this.values = values;
        }
    }
}
