/*
 * The one call a payment flow needs from any provider's card: build the cryptogram from a public
 * id and an amount, with the JCA's checked exceptions passed up to the caller.
 */
package com.mirevia.sushimarket.views.d3s.Crypt;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * A card of one acquiring provider that can build the cryptogram sent for a payment.
 */
public interface CryptCardInterface {
    String cardCryptogram(String publicID, long amount)
            throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException,
                   BadPaddingException, IllegalBlockSizeException, InvalidKeyException;
}
