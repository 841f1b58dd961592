/*
 * City-by-id response whose Result payload holds a single CityOutput, read through getValue and
 * set through setValues or, by the mapper, directly on the field.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.CityOutput;

public class GetCityByIdMethodResponse extends ServerResponse<GetCityByIdMethodResponse.Result> {

    public static class Result {

        CityOutput value;

        public CityOutput getValue() {
            return value;
        }

        public void setValues(CityOutput value) {
            this.value = value;
        }
    }
}
