/*
 * Response for the pay-link request, binding Result as the ServerResponse type argument; Result
 * holds one link string behind a plain getter and setter.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

public class GetPayLinkSBPResponse extends ServerResponse<GetPayLinkSBPResponse.Result> {
    public static class Result {
        String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
