/*
 * Holds the unread count response; its Result keeps one Integer, null when "count" is missing or a
 * JSON null.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the unread count request: how many messages the user has not read.
 */
public class GetUnreadMessagesCountMethodResponse extends ServerResponse<GetUnreadMessagesCountMethodResponse.Result> {
    public static class Result {
        Integer count;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
