/*
 * Classifies a card number by its leading one, two or four digits into int constants, and gives a
 * display name for a constant with toString.
 */
package com.mirevia.sushimarket.views.d3s.Crypt;

/**
 * Card payment system by the number's leading digits.
 */
public class CryptCardType implements CryptCardTypeInterface {
    public static final int UNKNOWN = -1;
    public static final int VISA = 0;
    public static final int MASTER_CARD = 1;
    public static final int MAESTRO = 2;
    public static final int MIR = 3;
    public static final int JCB = 4;

    public static String toString(int value) {
        switch (value) {
            case VISA:
                return "Visa";
            case MASTER_CARD:
                return "MasterCard";
            case MAESTRO:
                return "Maestro";
            case MIR:
                return "MIR";
            case JCB:
                return "JCB";
            default:
                // Any value outside the five constants, UNKNOWN included, prints as Unknown.
                return "Unknown";
        }
    }

    /**
     * Throws NumberFormatException when the leading characters are not digits.
     */
    public static int getType(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty()) {
            return UNKNOWN;
        }
        // The checks run from short prefix to long, so their order decides: any number starting
        // with 6 is MAESTRO before its two-digit prefix is seen.
        int first = Integer.parseInt(cardNumber.substring(0, 1));
        if (first == 4) {
            return VISA;
        }
        if (first == 6) {
            return MAESTRO;
        }
        if (cardNumber.length() < 2) {
            return UNKNOWN;
        }
        // Spaces are not removed here, so "5 12" fails to parse, while a number with its first
        // space after four digits still works.
        int firstTwo = Integer.parseInt(cardNumber.substring(0, 2));
        if (firstTwo == 35) {
            return JCB;
        }
        if (firstTwo == 50 || (firstTwo >= 56 && firstTwo <= 58)) {
            return MAESTRO;
        }
        if (firstTwo >= 51 && firstTwo <= 55) {
            return MASTER_CARD;
        }
        if (cardNumber.length() < 4) {
            return UNKNOWN;
        }
        int firstFour = Integer.parseInt(cardNumber.substring(0, 4));
        // Only four-digit prefixes reach this point: 2201 is MIR, 2221 is MASTER_CARD, and 2210 is
        // UNKNOWN.
        if (firstFour >= 2200 && firstFour <= 2204) {
            return MIR;
        }
        if (firstFour >= 2221 && firstFour <= 2720) {
            return MASTER_CARD;
        }
        return UNKNOWN;
    }
}
