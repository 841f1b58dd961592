/*
 * Pairs ServerResponse with a field-less Result, whose mapper keeps nothing and writes at most {}.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the feedback upload; only the status matters.
 */
public class CreateFeedbackMethodResponse extends ServerResponse<CreateFeedbackMethodResponse.Result> {
    public static class Result {
    }
}
