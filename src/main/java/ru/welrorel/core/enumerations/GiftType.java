/*
 * Maps camel-case gift type strings such as minOrderSum or promoCode to constants. fromIdentifier
 * needs the exact case, so "promocode" returns null, as do null and unknown strings. getIdentifier
 * returns the original spelling.
 */
package ru.welrorel.core.enumerations;

public enum GiftType {
    MINORDERSUM("minOrderSum"),
    BIRTHDAY("birthday"),
    CLIENTPROMOCODE("clientPromoCode"),
    REGISTRATION("registration"),
    OLDCLIENT("oldClient"),
    PROMOCODE("promoCode"),
    NOTIFICATION("notification");

    private final String mIdentifier;

    GiftType(String identifier) {
        mIdentifier = identifier;
    }

    public static GiftType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (GiftType builtType : GiftType.values()) {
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
