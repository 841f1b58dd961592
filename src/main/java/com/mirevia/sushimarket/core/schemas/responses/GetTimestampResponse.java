/*
 * Holds the server timestamp response; its Result keeps a single Long that is null when "value" is
 * missing or a JSON null.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * The server time in milliseconds.
 */
public class GetTimestampResponse extends ServerResponse<GetTimestampResponse.Result> {
    public static class Result {
        Long value;

        public Long getValue() {
            return value;
        }

        public void setValue(Long value) {
            this.value = value;
        }
    }
}
