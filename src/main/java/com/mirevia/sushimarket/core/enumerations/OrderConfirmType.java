/*
 * Order confirmation by SMS or call, with an exact, case-sensitive lookup from "sms" or "call"
 * back to a constant; anything else, null included, gives null.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum OrderConfirmType {
	SMS("sms"),
	CALL("call");
	private final String mIdentifier;

	OrderConfirmType(String identifier) {
		this.mIdentifier = identifier;
	}

	public static OrderConfirmType fromIdentifier(String identifier) {
		if (identifier != null) {
			for (OrderConfirmType type : OrderConfirmType.values()) {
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
