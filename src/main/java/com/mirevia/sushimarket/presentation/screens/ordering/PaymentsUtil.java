/*
 * Builds what a Google Pay checkout needs: a PaymentsClient tied to the test or production Wallet
 * environment, and the JSON that PaymentDataRequest.fromJson parses. OrderingActivity takes the
 * price, currency and public id strings from the payment presenter, builds the request here, then
 * loads it through the client. The helpers are static and keep no state apart from the MICROS
 * constant, so they can be called in any order. microsToString turns a micros amount into the
 * two-decimal string form.
 */
package com.mirevia.sushimarket.presentation.screens.ordering;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.mirevia.sushimarket.BuildConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Google Pay requests: the client and the JSON of a card payment whose token goes to the
 * CloudPayments gateway under the order's public id.
 */
public class PaymentsUtil {
    /**
     * One currency unit is 1,000,000 micros. The double 1000000.0 is exact, so this BigDecimal has
     * scale 0.
     */
    private static final BigDecimal MICROS = new BigDecimal(1000000d);

    /**
     * Private so the class holds only static helpers and is never instantiated.
     */
    private PaymentsUtil() {
    }

    public static PaymentsClient createPaymentsClient(Activity activity) {
        // Debug builds use the Wallet test environment, which returns test payment data. Release
        // builds use production.
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(BuildConfig.DEBUG ? WalletConstants.ENVIRONMENT_TEST : WalletConstants.ENVIRONMENT_PRODUCTION)
                .build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    /**
     * price is the total as a decimal string ("1234.00"), currencyCode an ISO code.
     */
    public static JSONObject getPaymentDataRequest(String price, String currencyCode, String publicId) throws JSONException {
        // publicId is passed through unchanged as gatewayMerchantId. The cloudpayments gateway
        // receives the resulting card token.
        JSONObject tokenizationSpecification = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", "cloudpayments")
                        .put("gatewayMerchantId", publicId));

        // Only Mastercard and Visa are offered. A card may authenticate with a plain card number
        // or with a 3-D Secure cryptogram.
        JSONObject cardPaymentMethod = new JSONObject()
                .put("type", "CARD")
                .put("parameters", new JSONObject()
                        .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                        .put("allowedCardNetworks", new JSONArray().put("MASTERCARD").put("VISA")))
                .put("tokenizationSpecification", tokenizationSpecification);

        // price goes into the request exactly as given, with no formatting or check. FINAL marks
        // the total as one that will not change after the sheet closes.
        JSONObject transactionInfo = new JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", currencyCode);

        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod))
                .put("transactionInfo", transactionInfo);
    }

    /**
     * 1234500000 micros gives "1234.50".
     */
    public static String microsToString(long micros) {
        // Dividing a long by 10^6 always gives a terminating decimal, so divide without a
        // MathContext cannot throw. HALF_EVEN then rounds to cents: 1234565000 micros gives
        // 1234.565, which rounds to "1234.56" because 6 is even.
        return new BigDecimal(micros).divide(MICROS).setScale(2, RoundingMode.HALF_EVEN).toString();
    }
}
