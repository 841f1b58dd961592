/*
 * Six constants, each tied to an upper-case text identifier, with a lookup from that text back to
 * a constant.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum FeedbackHowToChange {
	TASTE_OF_FOOD("TASTE"),
	STAFF_FRIENDLINESS("STAFF"),
	CLEANLINESS("CLEANLINESS"),
	SERVICE_SPEED("SPEED"),
	/**
	 * Shares "SPEED" with SERVICE_SPEED, so fromIdentifier("SPEED") always returns SERVICE_SPEED,
	 * the one declared first.
	 */
	DELIVERY_SPEED("SPEED"),
	COURIER_POLITENESS("CURIER");

	private final String mIdentifier;

	FeedbackHowToChange(String identifier) {
		this.mIdentifier = identifier;
	}

	public static FeedbackHowToChange fromIdentifier(String identifier) {
		if (identifier != null) {
			for (FeedbackHowToChange type : FeedbackHowToChange.values()) {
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
