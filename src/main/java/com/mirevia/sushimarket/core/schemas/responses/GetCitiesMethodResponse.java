/*
 * Cities response whose Result payload holds the CityOutput array from the "values" field; that
 * array is null when the field is absent or is not an array.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.CityOutput;

public class GetCitiesMethodResponse extends ServerResponse<GetCitiesMethodResponse.Result> {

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
