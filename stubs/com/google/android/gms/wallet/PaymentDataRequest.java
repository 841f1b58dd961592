// Stand-in for com.google.android.gms:play-services-wallet (not served): the request; the host's sheet reads it.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private PaymentDataRequest() {
    }

    public static PaymentDataRequest fromJson(String json) {
        // The JSON is ignored in this stub; the library keeps it as the request's content.
        return new PaymentDataRequest();
    }
}
