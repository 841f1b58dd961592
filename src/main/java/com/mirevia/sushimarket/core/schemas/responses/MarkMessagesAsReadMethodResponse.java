/*
 * Ties the mark-as-read reply to ServerResponse through an empty Result, so parsing keeps none of
 * its payload keys.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the marking notifications read; only the status matters.
 */
public class MarkMessagesAsReadMethodResponse extends ServerResponse<MarkMessagesAsReadMethodResponse.Result> {
    public static class Result {
    }
}
