/*
 * Wraps the CloudPayments SDK card class CPCard so that it satisfies CryptCardInterface. The
 * CloudPayments driver can then hand it out like any other card kind.
 */
package com.mirevia.sushimarket.views.d3s.Crypt.CloudPayments;

import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardInterface;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import ru.cloudpayments.sdk.cp_card.CPCard;

/**
 * Card field validation lives in the CPCard constructors. Both constructors here only forward to
 * them, so either may throw IllegalArgumentException.
 */
public class CryptCardCP extends CPCard implements CryptCardInterface {
    public CryptCardCP(String cardNumber) throws IllegalArgumentException {
        super(cardNumber);
    }

    public CryptCardCP(String cardNumber, String expDate, String cvc) throws IllegalArgumentException {
        super(cardNumber, expDate, cvc);
    }

    /**
     * The amount is ignored. The cryptogram depends only on publicID and the card data, through
     * CPCard's one-argument method.
     */
    @Override
    public String cardCryptogram(String publicID, long amount)
            throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException,
                   BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        return super.cardCryptogram(publicID);
    }
}
