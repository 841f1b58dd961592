/*
 * Maps MIME type strings to constants, keeping image/jpeg and image/jpg as separate values and
 * using NONE for an empty string. fromIdentifier matches exactly, so image/JPEG or null gives
 * null.
 */
package ru.welrorel.core.enumerations;

public enum ImageType {
    IMAGEJPEG("image/jpeg"),
    IMAGEJPG("image/jpg"),
    IMAGEPNG("image/png"),
    NONE("");

    private final String mIdentifier;

    ImageType(String deviceType) {
        mIdentifier = deviceType;
    }

    public static ImageType fromIdentifier(String deviceType) {
        if (deviceType != null) {
            for (ImageType builtType : ImageType.values()) {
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
