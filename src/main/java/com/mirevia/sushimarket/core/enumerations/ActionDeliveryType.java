/*
 * Delivery, pickup or both, each tied to a lowercase identifier, with fromIdentifier turning that
 * text back into a constant.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum ActionDeliveryType {
    DELIVERY("delivery"),
    PICKUP("pickup"),
    ALL("all");

    private final String mIdentifier;

    ActionDeliveryType(String identifier) {
        this.mIdentifier = identifier;
    }

    public static ActionDeliveryType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (ActionDeliveryType type : ActionDeliveryType.values()) {
                // The match is exact and case-sensitive, so "Pickup" gives null, as do null and
                // unknown text.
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
