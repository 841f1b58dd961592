/*
 * Holds the sign-in response; its Result has no fields, so the JSON result object parses into an
 * empty instance.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the sign-in request (the SMS code is sent); only the status matters.
 */
public class LoginMethodResponse extends ServerResponse<LoginMethodResponse.Result> {
    public static class Result {
    }
}
