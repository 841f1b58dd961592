/*
 * A payment outcome of failure, success or waiting on 3-D Secure, each tied to a lowercase
 * identifier.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum OrderPaymentInfoType {
    FAIL("fail"),
    SUCCESS("success"),
    AWAITING3DSECURE("awaiting3dsecure");

    private final String mIdentifier;

    OrderPaymentInfoType(String identifier) {
        this.mIdentifier = identifier;
    }

    public static OrderPaymentInfoType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (OrderPaymentInfoType type : OrderPaymentInfoType.values()) {
                // Only an exact match counts, so "Success" or null gives null rather than a
                // constant.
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
