/*
 * Client-cards response whose Result payload keeps the CardOutput entries as a List. It holds the
 * list the mapper built, or null when "values" is missing or is not an array.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.CardOutput;

import java.util.List;

public class GetClientCardsResponse extends ServerResponse<GetClientCardsResponse.Result> {

    public static class Result {

        List<CardOutput> values;

        public List<CardOutput> getValues() {
            return values;
        }

        public void setValues(List<CardOutput> values) {
            this.values = values;
        }
    }
}
