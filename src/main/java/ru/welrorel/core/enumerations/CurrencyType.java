/*
 * Maps currency codes to constants, with NONE holding an empty identifier. fromIdentifier compares
 * exactly and case-sensitively, so "rur" does not match RUR, and null or an unmatched code returns
 * null.
 */
package ru.welrorel.core.enumerations;

public enum CurrencyType {
    RUR("RUR"),
    KZT("KZT"),
    NONE("");

    private final String mIdentifier;

    CurrencyType(String deviceType) {
        mIdentifier = deviceType;
    }

    public static CurrencyType fromIdentifier(String deviceType) {
        if (deviceType != null) {
            for (CurrencyType builtType : CurrencyType.values()) {
                if (builtType.mIdentifier.equals(deviceType)) {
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
