/*
 * Response wrapper for the device info update. Its Result type carries no data, so only the fields
 * kept by ServerResponse are read.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to the device info update; only the status matters.
 */
public class SetDeviceInfoMethodResponse extends ServerResponse<SetDeviceInfoMethodResponse.Result> {
    public static class Result {
    }
}
