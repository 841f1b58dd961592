/*
 * Holds a card's digits, expiry and cvv and turns them into a cryptogram. The constructors clean
 * and check the number and parse the expiry, and cardCryptogram packs the fields into a map for
 * Cryptogram.encode. Only the three-argument constructor sets the expiry, so a card built from a
 * number alone cannot produce a cryptogram.
 */
package com.mirevia.sushimarket.views.d3s.Crypt;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import tech.telvimex.crypto.Cryptogram;

/**
 * A card whose cryptogram is the card data encoded by the app's crypto module. The expiry comes in
 * as "MMyy" and goes into the cryptogram in expDateFormat.
 */
public class CryptCard implements CryptCardInterface {
    private static final String INPUT_EXP_DATE_FORMAT = "MMyy";

    /**
     * Subclasses may change this to send the expiry in another pattern; it is read only when the
     * cryptogram is built.
     */
    protected String expDateFormat = INPUT_EXP_DATE_FORMAT;

    private final String number;
    private Date expDate;
    private String cvv;

    public CryptCard(String cardNumber) throws IllegalArgumentException {
        // Spaces are removed, so "4111 1111 1111 1111" is accepted; null becomes empty and fails
        // the check.
        String digits = cardNumber == null ? "" : cardNumber.replace(" ", "");
        if (!isValidNumber(digits)) {
            throw new IllegalArgumentException("Card number is not correct.");
        }
        this.number = digits;
    }

    public CryptCard(String cardNumber, String expDate, String cvc) throws IllegalArgumentException {
        this(cardNumber);
        this.expDate = parseExpDate(expDate);
        this.cvv = cvc;
    }

    /**
     * True for 13 to 19 digits that pass the Luhn check.
     */
    public static boolean isValidNumber(String number) {
        if (number == null || !number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        // Digits are walked from the right and every second one is doubled, minus 9 when above 9.
        // For 4111111111111111 the undoubled ones give 8 and the doubled ones give 14 plus 8 from
        // the 4, which makes 30 in all.
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public String cardCryptogram(String publicID)
            throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        if (expDate == null) {
            throw new IllegalArgumentException("Expiration date is not set.");
        }
        Map<String, String> data = new HashMap<>();
        data.put("cardNumber", number);
        data.put("expDate", new SimpleDateFormat(expDateFormat, Locale.ROOT).format(expDate));
        // A missing cvv or public id goes in as an empty value rather than being left out.
        data.put("cvv", cvv == null ? "" : cvv);
        data.put("publicId", publicID == null ? "" : publicID);
        return Cryptogram.encode(data);
    }

    /**
     * The amount does not go into this cryptogram.
     */
    @Override
    public String cardCryptogram(String publicID, long amount)
            throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        return cardCryptogram(publicID);
    }

    private Date parseExpDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat(INPUT_EXP_DATE_FORMAT, Locale.ROOT);
        // Strict parsing rejects a month such as 13, and the length check rejects "127"; the
        // two-digit year is resolved by SimpleDateFormat's usual century window.
        format.setLenient(false);
        try {
            if (value != null && value.length() == INPUT_EXP_DATE_FORMAT.length()) {
                return format.parse(value);
            }
        } catch (ParseException ignored) {
        }
        throw new IllegalArgumentException("Expiration date is not correct.");
    }
}
