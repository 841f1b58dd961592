/*
 * Binds the sign-out reply to ServerResponse through a static Result with no fields, which can be
 * built without an outer instance.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the sign-out; only the status matters.
 */
public class LogoutMethodResponse extends ServerResponse<LogoutMethodResponse.Result> {
    public static class Result {
    }
}
