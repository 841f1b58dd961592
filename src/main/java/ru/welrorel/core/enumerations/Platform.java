/*
 * Maps the platform strings ios and android to constants. fromIdentifier matches case-sensitively,
 * so "Android" or "iOS" returns null, as do null and unknown strings.
 */
package ru.welrorel.core.enumerations;

public enum Platform {
    IOS("ios"),
    ANDROID("android");

    private final String mIdentifier;

    Platform(String deviceType) {
        mIdentifier = deviceType;
    }

    public static Platform fromIdentifier(String deviceType) {
        if (deviceType != null) {
            for (Platform builtType : Platform.values()) {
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
