/*
 * Holds a notifications response as a ServerResponse whose Result wraps an array of
 * NotificationMessage, which the JSON mappers fill and read through setValues and getValues.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.NotificationMessage;

/**
 * A page of the notifications inbox.
 */
public class GetNotificationsMethodResponse extends ServerResponse<GetNotificationsMethodResponse.Result> {
    public static class Result {
        /**
         * Null when the "values" key holds a JSON null or any value that is not an array.
         */
        NotificationMessage[] values;

        public NotificationMessage[] getValues() {
            return values;
        }

        public void setValues(NotificationMessage[] values) {
            this.values = values;
        }
    }
}
