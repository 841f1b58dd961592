/*
 * Maps the strings delivery and pickup to feedback types. fromIdentifier matches each constant's
 * identifier exactly and case-sensitively, and returns null for null or any other string.
 */
package ru.welrorel.core.enumerations;

public enum FeedbackType {
    DELIVERY("delivery"),
    PICKUP("pickup");

    private final String mIdentifier;

    FeedbackType(String deviceType) {
        mIdentifier = deviceType;
    }

    public static FeedbackType fromIdentifier(String deviceType) {
        if (deviceType != null) {
            for (FeedbackType builtType : FeedbackType.values()) {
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
