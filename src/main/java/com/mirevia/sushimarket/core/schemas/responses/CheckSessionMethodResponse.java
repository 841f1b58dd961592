/*
 * Response whose result carries one nullable sessionIsValid flag: null when the JSON left the key
 * out or sent null, true or false otherwise.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

public class CheckSessionMethodResponse extends ServerResponse<CheckSessionMethodResponse.Result> {
    public static class Result {
        Boolean sessionIsValid;

        public Boolean getSessionIsValid() {
            return sessionIsValid;
        }

        public void setSessionIsValid(Boolean sessionIsValid) {
            this.sessionIsValid = sessionIsValid;
        }
    }
}
