/*
 * Uniteller card built on CryptCard. It differs only in using the "MMyyyy" expiry format when it
 * is created with full card data.
 */
package com.mirevia.sushimarket.views.d3s.Crypt.Uniteller;

import com.mirevia.sushimarket.views.d3s.Crypt.CryptCard;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CryptCardUniteller extends CryptCard {

    /**
     * The number-only constructor leaves CryptCard's expDateFormat unchanged.
     */
    public CryptCardUniteller(String cardNumber) throws IllegalArgumentException {
        super(cardNumber);
    }

    public CryptCardUniteller(String cardNumber, String expDate, String cvc) throws IllegalArgumentException {
        super(cardNumber, expDate, cvc);
        // Assigned after super returns, so it replaces whatever format the base constructor set.
        this.expDateFormat = "MMyyyy";

    }

    /**
     * Passes the call unchanged to CryptCard.
     */
    @Override
    public String cardCryptogram(String publicID)
            throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        return super.cardCryptogram(publicID);
    }
}
