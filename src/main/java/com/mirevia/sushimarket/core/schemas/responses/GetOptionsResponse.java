/*
 * Response for the options request, binding Result as the ServerResponse type argument; Result
 * holds one GetOptionOutput array behind a plain getter and setter.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.GetOptionOutput;

public class GetOptionsResponse extends ServerResponse<GetOptionsResponse.Result> {
    public static class Result {
        GetOptionOutput[] values;

        public GetOptionOutput[] getValues() {
            return values;
        }

        public void setValues(GetOptionOutput[] values) {
            this.values = values;
        }
    }

}
