/*
 * Maps gift delivery strings delivery, pickup and all to constants. fromIdentifier returns the
 * constant whose identifier equals the input exactly, or null when the input is null or unmatched.
 */
package ru.welrorel.core.enumerations;

public enum GiftDeliveryType {
    DELIVERY("delivery"),
    PICKUP("pickup"),
    ALL("all");

    private final String mIdentifier;

    GiftDeliveryType(String identifier) {
        mIdentifier = identifier;
    }

    public static GiftDeliveryType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (GiftDeliveryType builtType : GiftDeliveryType.values()) {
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
