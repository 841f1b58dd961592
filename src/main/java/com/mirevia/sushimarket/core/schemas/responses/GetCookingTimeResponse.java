/*
 * Declares the Result payload that ServerResponse carries for the cooking-time request, with the
 * minutes held in a nested Value.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * How long the shop needs to cook an order.
 */
public class GetCookingTimeResponse extends ServerResponse<GetCookingTimeResponse.Result> {
    public static class Result {
        /**
         * Null when the key is missing or its value is not an object.
         */
        Value value;

        public Value getValue() {
            return value;
        }

        public void setValue(Value value) {
            this.value = value;
        }
    }

    /**
     * The estimate itself, in minutes.
     */
    public static class Value {
        /**
         * Boxed, so an absent estimate stays null rather than 0.
         */
        Integer minutes;

        public Integer getMinutes() {
            return minutes;
        }

        public void setMinutes(Integer minutes) {
            this.minutes = minutes;
        }
    }
}
