/*
 * Seven gift types keyed by camel-case identifiers, with fromIdentifier matching the text exactly,
 * case included.
 */
package com.mirevia.sushimarket.core.enumerations;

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
        this.mIdentifier = identifier;
    }

    public static GiftType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (GiftType type : GiftType.values()) {
                // "minordersum" gives null because only "minOrderSum" matches; null and unknown
                // text also give null.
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
