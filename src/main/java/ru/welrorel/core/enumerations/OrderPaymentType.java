/*
 * Maps payment method strings such as cash, cardOnline or googlePay to constants. fromIdentifier
 * is case-sensitive, so "cardonline" returns null, as do null and unknown methods. getIdentifier
 * returns the string used for each method.
 */
package ru.welrorel.core.enumerations;

public enum OrderPaymentType {
    CASH("cash"),
    CARD("card"),
    CARDONLINE("cardOnline"),
    GOOGLEPAY("googlePay"),
    APPLEPAY("applePay"),
    YANDEXPAY("yandexPay"); //Yandex.Pay

    private final String mIdentifier;

    OrderPaymentType(String identifier) {
        mIdentifier = identifier;
    }

    public static OrderPaymentType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (OrderPaymentType builtType : OrderPaymentType.values()) {
                if (builtType.mIdentifier.equals(identifier)) {
                    return builtType;
                }
            }
        }
        return null;
    }

    public String getIdentifier() {
        return mIdentifier;
    }
}
