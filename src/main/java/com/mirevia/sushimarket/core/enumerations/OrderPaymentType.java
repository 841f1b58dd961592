/*
 * Payment methods for an order, each with a text identifier that fromIdentifier maps back to a
 * constant.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum OrderPaymentType {
    SBP("sbp"),
    SBER_PAY("sberpay"),
    GOOGLE_PAY("googlePay"),
    CARD_ONLINE("cardOnline"),
    CARD("card"),
    CASH("cash");

    private final String mIdentifier;

    OrderPaymentType(String identifier) {
        this.mIdentifier = identifier;
    }

    public static OrderPaymentType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (OrderPaymentType type : OrderPaymentType.values()) {
                // The comparison is case-sensitive, so "googlePay" matches GOOGLE_PAY but
                // "googlepay" gives null; null also gives null.
                if (type.mIdentifier.equals(identifier)) {
                    return type;
                }
            }
        }
        return null;
    }

    public String getIdentifier() {
        return mIdentifier;
    }
}
