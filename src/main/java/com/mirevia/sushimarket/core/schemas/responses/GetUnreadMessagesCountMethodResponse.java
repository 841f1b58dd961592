package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the unread count request; only the status matters.
 */
public class GetUnreadMessagesCountMethodResponse extends ServerResponse<GetUnreadMessagesCountMethodResponse.Result> {
    public static class Result {
    }
}
