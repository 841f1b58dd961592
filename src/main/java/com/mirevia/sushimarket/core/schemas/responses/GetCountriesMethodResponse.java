/*
 * Countries response whose Result payload holds the Country array and the Mask array. getValues
 * returns the stored array as it is, which may be null. getMasks returns a new zero-length array
 * on each call when no masks were set.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.Mask;

public class GetCountriesMethodResponse extends ServerResponse<GetCountriesMethodResponse.Result> {

    public static class Result {

        Country[] values;

        Mask[] masks;

        public Country[] getValues() {
            return values;
        }

        public void setValues(Country[] values) {
            this.values = values;
        }

        public Mask[] getMasks() {
            return masks != null ? masks : new Mask[0];
        }

        public void setMasks(Mask[] masks) {
            this.masks = masks;
        }
    }
}
