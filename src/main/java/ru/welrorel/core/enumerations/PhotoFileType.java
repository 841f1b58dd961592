/*
 * Maps image MIME strings to photo file types, with image/jpeg and image/jpg as distinct constants
 * and no empty value. fromIdentifier matches exactly, so an empty string, null or an unknown type
 * returns null.
 */
package ru.welrorel.core.enumerations;

public enum PhotoFileType {
    IMAGEJPEG("image/jpeg"),
    IMAGEJPG("image/jpg"),
    IMAGEPNG("image/png");

    private final String mIdentifier;

    PhotoFileType(String deviceType) {
        mIdentifier = deviceType;
    }

    public static PhotoFileType fromIdentifier(String deviceType) {
        if (deviceType != null) {
            for (PhotoFileType builtType : PhotoFileType.values()) {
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
