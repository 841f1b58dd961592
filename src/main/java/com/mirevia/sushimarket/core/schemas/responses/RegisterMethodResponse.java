/*
 * Ties the registration reply to ServerResponse through an empty static Result that mappers create
 * with a plain constructor.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the registration request (the SMS code is sent); only the status matters.
 */
public class RegisterMethodResponse extends ServerResponse<RegisterMethodResponse.Result> {
    public static class Result {
    }
}
