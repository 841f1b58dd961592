/*
 * Kinds of notification message, each tied to a text identifier, with fromIdentifier turning that
 * text into a constant.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum NotificationMessageType {
	ADMIN("admin"),
	SUPPLIER("supplier"),
	ORDER("order"),
	GIFTADDED("giftAdded"),
	GIFTARCHIVED("giftArchived"),
	GIFTEXPIRATION("giftExpiration"),
	/**
	 * An empty identifier maps to NONE, while null or unknown text gives null.
	 */
	NONE(""),
	SCREEN("screen");

	private final String mIdentifier;

	NotificationMessageType(String identifier) {
		this.mIdentifier = identifier;
	}

	public static NotificationMessageType fromIdentifier(String identifier) {
		if (identifier != null) {
			for (NotificationMessageType type : NotificationMessageType.values()) {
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
