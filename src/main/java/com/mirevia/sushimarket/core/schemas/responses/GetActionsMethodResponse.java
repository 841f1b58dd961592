/*
 * Reply to a request for actions: a ServerResponse whose nested Result carries an ActionOutput
 * array under the JSON key "values".
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.ActionOutput;

@JsonObject
public class GetActionsMethodResponse extends ServerResponse<GetActionsMethodResponse.Result> {

    @JsonObject
    public static class Result {

        @JsonField(name = "values")
        ActionOutput[] values;

        /**
         * Returns the stored array itself, so a caller's changes to it are seen by this Result.
         */
        public ActionOutput[] getValues() {
            return values;
        }

        public void setValues(ActionOutput[] values) {
            this.values = values;
        }
    }

}
