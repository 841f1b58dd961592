/*
 * Reply to a request for categories: a ServerResponse whose nested Result holds a CategoryOutput
 * array under the JSON key "values".
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.CategoryOutput;

@JsonObject
public class GetCategoriesMethodResponse extends ServerResponse<GetCategoriesMethodResponse.Result> {

    @JsonObject
    public static class Result {

        @JsonField(name = "values")
        CategoryOutput[] values;

        /**
         * Returns the stored array itself, so changes a caller makes to it appear in this Result.
         */
        public CategoryOutput[] getValues() {
            return values;
        }

        public void setValues(CategoryOutput[] values) {
            this.values = values;
        }
    }


}
