/*
 * Response for the nearest-cities request, binding Result as the ServerResponse type argument;
 * Result holds one CityOutput array behind a plain getter and setter.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.CityOutput;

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
