// Stand-in for the CloudPayments SDK's card (ru.cloudpayments.sdk, served only by jitpack): the Luhn
// check, and the card cryptogram "01" + first 6 and last 4 digits + YYMM + key version + Base64 of
// "number@YYMM@cvv@publicId" RSA-encrypted with the stand-in's public key.
package ru.cloudpayments.sdk.cp_card;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CPCard {
    private static final String KEY_VERSION = "04";
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAp5gdCvJ8HXA+k7UMiMzBgtdvesDiGMLayLLEeq3Ju+si/aF8UPSfUr/LEsrzaAHcgaXNUMiVAI7smzIqhhU2d4G6Q4L9S+fBWI6ofWDy+Tx8Q0G2n8/BhDim9GeKdl0bGEW2oxGK4GgnZEwb1o3PbWOds80wx62sf6oT9dGrsJDjOK4A8lK1rkK6rF7UpVQuyYd/k8dymF6kh3O3ZQfFvLp/h+y1CcQM0S9g4oXAl5WOTjrhr5xoldpVPlyk+BMI+X1NluUOJhZq0e7Y5VXljn4ASW24thpY4wvolzP53pCt1dhj6Z9uez+BbjGWfcDZ4Hz2rlINoZbcdnEaMufQawIDAQAB";

    private final String number;
    private String expDate;
    private String cvv;

    public CPCard(String number) throws IllegalArgumentException {
        if (!isValidNumber(number)) throw new IllegalArgumentException("Card number is not correct.");
        this.number = number.replace(" ", "");
    }

    /** expDate is "MMyy". */
    public CPCard(String number, String expDate, String cvv) throws IllegalArgumentException {
        this(number);
        if (expDate == null || !expDate.matches("(0[1-9]|1[0-2])\\d\\d")) {
            throw new IllegalArgumentException("Expiration date is not correct.");
        }
        this.expDate = expDate;
        this.cvv = cvv;
    }

    /** True for 13 to 19 digits (spaces aside) that pass the Luhn check. */
    public static boolean isValidNumber(String number) {
        if (number == null) return false;
        String digits = number.replace(" ", "");
        if (!digits.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public String cardCryptogram(String publicId) throws UnsupportedEncodingException, NoSuchPaddingException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        String exp = expDate.substring(2, 4) + expDate.substring(0, 2);
        byte[] data = (number + "@" + exp + "@" + cvv + "@" + publicId).getBytes("ASCII");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        try {
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT))));
        } catch (InvalidKeySpecException e) {
            throw new InvalidKeyException(e);
        }
        return "01" + number.substring(0, 6) + number.substring(number.length() - 4) + exp + KEY_VERSION
                + Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
