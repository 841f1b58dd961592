// Stand-in for com.google.android.gms:play-services-wallet (not served). The Google Pay sheet belongs to
// the host: loadPaymentData fails as on a device without Google Pay, unless a test has handed in the
// answer with setPaymentData.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    private static PaymentData paymentData;

    PaymentsClient() {
    }

    /** For tests: the answer of the next loadPaymentData calls (null: no Google Pay). */
    public static void setPaymentData(PaymentData data) {
        paymentData = data;
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        // The request is not read in this stub; the library builds the Google Pay sheet from it.
        if (paymentData != null) {
            return Tasks.forResult(paymentData);
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "no Google Pay on this device")));
    }
}
