/*
 * Maps the order confirmation methods sms and call to constants. fromIdentifier loops over
 * values() for an exact, case-sensitive match and returns null for null or unmatched input.
 */
package ru.welrorel.core.enumerations;

public enum OrderConfirmType {
    SMS("sms"),
    CALL("call");

    private final String mIdentifier;

    OrderConfirmType(String deviceType) {
        mIdentifier = deviceType;
    }

    public static OrderConfirmType fromIdentifier(String deviceType) {
        if (deviceType != null) {
            for (OrderConfirmType builtType : OrderConfirmType.values()) {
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
