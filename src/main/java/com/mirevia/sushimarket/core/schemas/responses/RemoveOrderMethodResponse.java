/*
 * Binds the order-removal reply to ServerResponse through a Result that holds no fields.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the order removal; only the status matters.
 */
public class RemoveOrderMethodResponse extends ServerResponse<RemoveOrderMethodResponse.Result> {
    public static class Result {
    }
}
