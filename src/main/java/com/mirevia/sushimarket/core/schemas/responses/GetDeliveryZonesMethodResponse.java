/*
 * Delivery-zones response typed with a Result payload that holds the zone array; the setter keeps
 * the reference it is given, and values stays null when the JSON had no array.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.DeliveryZone;

public class GetDeliveryZonesMethodResponse extends ServerResponse<GetDeliveryZonesMethodResponse.Result> {

    public static class Result {

        DeliveryZone[] values;

        public DeliveryZone[] getValues() {
            return values;
        }

        public void setValues(DeliveryZone[] values) {
            this.values = values;
        }
    }
}
