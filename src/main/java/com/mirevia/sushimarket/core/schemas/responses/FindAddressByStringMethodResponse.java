/*
 * Reply to an address search by string: a ServerResponse whose nested Result holds a List of
 * AddressByStringOutput under the JSON key "values".
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.AddressByStringOutput;

import java.util.List;

@JsonObject
public class FindAddressByStringMethodResponse extends ServerResponse<FindAddressByStringMethodResponse.Result> {

    @JsonObject
    public static class Result {

        @JsonField(name = "values")
        List<AddressByStringOutput> values;

        /**
         * Hands back the stored list itself, so a caller that changes it changes this Result.
         */
        public List<AddressByStringOutput> getValues() {
            return values;
        }

        public void setValues(List<AddressByStringOutput> values) {
            this.values = values;
        }
    }

}
