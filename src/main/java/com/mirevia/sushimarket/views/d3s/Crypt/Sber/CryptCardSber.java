/*
 * Builds a Sber card whose cryptogram comes from the cyrenor SDK, using CardParams prepared at
 * construction. The constructor first has Dagger fill the Context field, then creates the SDKCore
 * with that Context. It then assembles CardParams from the order id, the card fields, the
 * converted expiry and an embedded key string. cardCryptogram later passes those params and the
 * amount to the SDK.
 */
package com.mirevia.sushimarket.views.d3s.Crypt.Sber;

import android.content.Context;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.utils.PaymentMethodHelper;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardInterface;

import java.util.Map;

import javax.inject.Inject;

import net.cyrenor.mobile.payment.sdk.core.SDKCore;
import net.cyrenor.mobile.payment.sdk.core.model.CardParams;

/**
 * Sber card. Its token comes from the cyrenor SDK and needs an order id passed in params.
 */
public class CryptCardSber implements CryptCardInterface {
    private final SDKCore sdkCore;
    public CardParams cardParams;
    /**
     * Key that is looked up in the params map to find the order id.
     */
    public static final String mdOrder = "mdOrder";

    private static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAol3r+CqqmOgfLXbpTPrrQqP9yYEKDSLHVQgyWeUnoZdy06ZD8Yt0s5ENtoKOsfdvA1GYDhBwxq9v15AXiynAxkhu9UZ/b3RjMh9tJ/sNrVBGfnJvKRBhIedcNgMtvmMsuiQDUqIV+Ia6BP3S0w8l9WEkFelK+y7bZeXfaAEfCyMAcsW7C8CGKryXG8v5ZKBwqmAo5D5O43wGPjVoHL9G9EGIhQbdNcx2bmy7zFffMhI9hiaTWjhkwmPsqanLB9AzYiZ1431s3lYGu+ZCu66aI7MkmsDGeHV/Z/4HCIzA5KrSx/KZ2Yw27n6Hqj3AYfiYehETKNAEAKF7gNpEU+ad2QIDAQAB";

    @Inject
    Context context;

    public CryptCardSber(String number, String expDate, String cvv, Map<String, String> params)
            throws IllegalArgumentException {
        // Must run before new SDKCore(context). The context field is injected, so it stays null
        // until this call.
        Application.getComponent().inject(this);
        sdkCore = new SDKCore(context);

        // cardParams is set only when params holds the mdOrder key, and stays null otherwise. A
        // null params map throws NullPointerException here.
        if (params.containsKey(mdOrder)) {
            // The expiry is passed through PaymentMethodHelper together with the pattern "MM/yy"
            // before it reaches CardParams.
            cardParams = new CardParams(params.get(mdOrder),
                    number,
                    cvv,
                    PaymentMethodHelper.getExpDateFromValidFormat(expDate, "MM/yy"),
                    null,
                    publicKey
            );
        }
    }

    /**
     * publicID is ignored. The token comes from generateWithCard, which is given the stored
     * cardParams and the amount.
     */
    @Override
    public String cardCryptogram(String publicID, long amount) {
        return sdkCore.generateWithCard(cardParams, amount).getToken();
    }
}
