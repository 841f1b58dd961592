/*
 * Maps gender strings to constants, with NONE holding an empty identifier. fromIdentifier does an
 * exact, case-sensitive match, so "" yields NONE while null or any unknown text yields null.
 */
package ru.welrorel.core.enumerations;

public enum ClientGender {
    MALE("male"),
    FEMALE("female"),
    NONE("");

    private final String mIdentifier;

    ClientGender(String identifier) {
        mIdentifier = identifier;
    }

    public static ClientGender fromIdentifier(String identifier) {
        if (identifier != null) {
            for (ClientGender builtType : ClientGender.values()) {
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
