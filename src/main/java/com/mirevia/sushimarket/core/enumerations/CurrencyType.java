/*
 * Pairs each currency's app identifier with an ISO 4217 code; RUR is the only constant whose two
 * codes differ, mapping to "RUB".
 */
package com.mirevia.sushimarket.core.enumerations;

public enum CurrencyType {
    RUR("RUR", "RUB"),
    KZT("KZT", "KZT"),
    TRY("TRY", "TRY"),
    NONE("", "");

    private final String mIdentifier;
    private final String mIdentifierISO4217;

    CurrencyType(String identifier, String identifierISO4217) {
        this.mIdentifier = identifier;
        this.mIdentifierISO4217 = identifierISO4217;
    }

    /**
     * Looks up by the app identifier only, so "RUB" gives null while "RUR" gives RUR; "" gives
     * NONE and null gives null.
     */
    public static CurrencyType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (CurrencyType type : CurrencyType.values()) {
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

    public String getIdentifierISO4217() {
        return mIdentifierISO4217;
    }
}
