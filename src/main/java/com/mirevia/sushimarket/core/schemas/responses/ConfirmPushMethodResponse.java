/*
 * Pairs ServerResponse with a Result type that has no fields, so its mapper stores nothing from
 * it.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the push confirmation; only the status matters.
 */
public class ConfirmPushMethodResponse extends ServerResponse<ConfirmPushMethodResponse.Result> {
    public static class Result {
    }
}
