/*
 * Photo MIME types with an exact lookup from the MIME string; unlike ImageType there is no NONE,
 * so empty, null or unknown text all give null.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum PhotoFileType {
	IMAGEJPEG("image/jpeg"),
	IMAGEJPG("image/jpg"),
	IMAGEPNG("image/png");
	private final String mIdentifier;

	PhotoFileType(String identifier) {
		this.mIdentifier = identifier;
	}

	public static PhotoFileType fromIdentifier(String identifier) {
		if (identifier != null) {
			for (PhotoFileType type : PhotoFileType.values()) {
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
