/*
 * Response type for cancelling an order. It carries the ServerResponse envelope with an empty
 * Result payload.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

public class CancelOrderMethodResponse extends ServerResponse<CancelOrderMethodResponse.Result> {

    public static class Result {
    }
}
