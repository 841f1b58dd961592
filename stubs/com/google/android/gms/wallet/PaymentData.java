// Stand-in for com.google.android.gms:play-services-wallet (not served): the Google Pay answer,
// read from its JSON (paymentMethodData.tokenizationData.token); an activity result carries the JSON.
package com.google.android.gms.wallet;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    final String json;
    private final PaymentMethodToken paymentMethodToken;

    private PaymentData(String json, PaymentMethodToken paymentMethodToken) {
        this.json = json;
        this.paymentMethodToken = paymentMethodToken;
    }

    public static PaymentData fromJson(String json) throws JSONException {
        String token = new JSONObject(json).getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData").getString("token");
        return new PaymentData(json, new PaymentMethodToken(token));
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data.getStringExtra(EXTRA);
        try {
            return json == null ? null : fromJson(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * In this stub the token is always read from the answer's JSON, while in Google Pay this gives
     * null for a request made from JSON, and its token is read from toJson().
     */
    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }
}
