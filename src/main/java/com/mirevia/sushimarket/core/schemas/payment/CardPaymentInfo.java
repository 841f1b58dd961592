/*
 * Holds a card's number, expiry and CVV as immutable strings. The expiry is built once in the
 * constructor from separate month and year inputs.
 */
package com.mirevia.sushimarket.core.schemas.payment;

/**
 * A bank card as entered for a payment. The expiry date is "MMyy", as the card cryptograms take it.
 */
public class CardPaymentInfo {

    private final String number;

    private final String expDate;

    private final String cvv;

    /**
     * Throws IllegalArgumentException when the month is not 1 to 12 or the year has not two
     * digits.
     */
    public CardPaymentInfo(String number, String month, String year, String cvv) {
        // A month that is null or not a whole number throws NumberFormatException here, before the
        // range check; that exception is itself an IllegalArgumentException.
        int monthValue = Integer.parseInt(month);
        if (monthValue < 1 || monthValue > 12 || year == null || year.length() != 2) {
            throw new IllegalArgumentException("Invalid card expiry date");
        }
        this.number = number;
        // Month "3" and year "27" give "0327". The year is checked only for length, so any two
        // characters pass.
        this.expDate = String.format("%02d%s", monthValue, year);
        this.cvv = cvv;
    }

    public String getNumber() {
        return number;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getCvv() {
        return cvv;
    }
}
