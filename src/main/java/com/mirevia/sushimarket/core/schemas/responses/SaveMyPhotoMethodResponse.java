/*
 * Binds the photo-upload reply to ServerResponse through a Result that holds no fields.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the profile photo upload; only the status matters.
 */
public class SaveMyPhotoMethodResponse extends ServerResponse<SaveMyPhotoMethodResponse.Result> {
    public static class Result {
    }
}
