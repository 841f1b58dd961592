/*
 * Maps roll product kinds such as rollWithCap or hotRoll to constants, with NONE holding an empty
 * identifier. fromIdentifier matches exactly: an empty string gives NONE, while null or an unknown
 * kind gives null.
 */
package ru.welrorel.core.enumerations;

public enum ProductType {
    ROLL("roll"),
    ROLLWITHCAP("rollWithCap"),
    HOTROLL("hotRoll"),
    HOTROLLWITHCAP("hotRollWithCap"),
    NONE("");

    private final String mIdentifier;

    ProductType(String identifier) {
        mIdentifier = identifier;
    }

    public static ProductType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (ProductType builtType : ProductType.values()) {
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
