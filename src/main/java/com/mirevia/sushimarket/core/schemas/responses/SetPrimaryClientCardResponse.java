/*
 * Response to making a client card primary. Its Result carries one flag, success.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to making a card primary.
 */
public class SetPrimaryClientCardResponse extends ServerResponse<SetPrimaryClientCardResponse.Result> {
    public static class Result {
        /**
         * False unless the response sets it to true.
         */
        boolean success;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
