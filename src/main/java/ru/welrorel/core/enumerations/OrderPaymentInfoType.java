/*
 * Maps the payment result strings fail, success and awaiting3dsecure to constants. fromIdentifier
 * returns the constant whose identifier equals the input exactly, or null when the input is null
 * or matches none.
 */
package ru.welrorel.core.enumerations;

public enum OrderPaymentInfoType {
    FAIL("fail"),
    SUCCESS("success"),
    AWAITING3DSECURE("awaiting3dsecure");

    private final String mIdentifier;

    OrderPaymentInfoType(String deviceType) {
        mIdentifier = deviceType;
    }

    public static OrderPaymentInfoType fromIdentifier(String deviceType) {
        if (deviceType != null) {
            for (OrderPaymentInfoType builtType : OrderPaymentInfoType.values()) {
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
