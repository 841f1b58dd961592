// Stand-in for com.google.android.gms:play-services-wallet (not served): the Google Pay answer,
// read from its JSON (paymentMethodData.tokenizationData.token).
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentData {
    private final PaymentMethodToken paymentMethodToken;

    private PaymentData(PaymentMethodToken paymentMethodToken) {
        this.paymentMethodToken = paymentMethodToken;
    }

    public static PaymentData fromJson(String json) throws JSONException {
        String token = new JSONObject(json).getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData").getString("token");
        return new PaymentData(new PaymentMethodToken(token));
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }
}
