/*
 * Maps the wire strings delivery, pickup and all to constants. fromIdentifier scans values() for
 * an exact, case-sensitive match and returns null for null or unknown input. getIdentifier gives
 * the string back.
 */
package ru.welrorel.core.enumerations;

public enum ActionDeliveryType {
    DELIVERY("delivery"),
    PICKUP("pickup"),
    ALL("all");

    private final String mIdentifier;

    ActionDeliveryType(String deviceType) {
        mIdentifier = deviceType;
    }

    public static ActionDeliveryType fromIdentifier(String deviceType) {
        if (deviceType != null) {
            for (ActionDeliveryType builtType : ActionDeliveryType.values()) {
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
