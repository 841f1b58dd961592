/*
 * Declares the Result payload that ServerResponse carries for a card-token payment.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.RedirectParams;

/**
 * Answer to a token payment: where to confirm it (3-D Secure), if needed.
 */
public class CreatePaymentByCardTokenResponse extends ServerResponse<CreatePaymentByCardTokenResponse.Result> {
    /**
     * Both fields start null; the JSON mapper calls each setter only when its key appears, and
     * leaves a null field out when it writes JSON.
     */
    public static class Result {
        String redirectUrl;
        RedirectParams redirectParams;

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public RedirectParams getRedirectParams() {
            return redirectParams;
        }

        public void setRedirectParams(RedirectParams redirectParams) {
            this.redirectParams = redirectParams;
        }
    }
}
