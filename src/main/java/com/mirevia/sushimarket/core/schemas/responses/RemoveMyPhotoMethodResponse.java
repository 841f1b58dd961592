/*
 * Pairs the photo-removal reply with an empty Result type, so the payload carries nothing to read.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the profile photo removal; only the status matters.
 */
public class RemoveMyPhotoMethodResponse extends ServerResponse<RemoveMyPhotoMethodResponse.Result> {
    public static class Result {
    }
}
