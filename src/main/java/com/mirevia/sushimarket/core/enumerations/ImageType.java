/*
 * Image MIME types with a lookup from the MIME string back to a constant.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum ImageType {
	IMAGEJPEG("image/jpeg"),
	IMAGEJPG("image/jpg"),
	IMAGEPNG("image/png"),
	/**
	 * NONE matches only the empty string; null and unknown types give null, not NONE.
	 */
	NONE("");

	private final String mIdentifier;

	ImageType(String identifier) {
		this.mIdentifier = identifier;
	}

	public static ImageType fromIdentifier(String identifier) {
		if (identifier != null) {
			for (ImageType type : ImageType.values()) {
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
