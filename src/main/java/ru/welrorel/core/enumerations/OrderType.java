/*
 * Maps delivery and pickup to order types. fromIdentifier returns the constant with an exactly
 * equal identifier, or null for null or any other string. getIdentifier gives the string back.
 */
package ru.welrorel.core.enumerations;

public enum OrderType {
    DELIVERY("delivery"),
    PICKUP("pickup");

    private final String mIdentifier;

    OrderType(String identifier) {
        mIdentifier = identifier;
    }

    public static OrderType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (OrderType builtType : OrderType.values()) {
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
