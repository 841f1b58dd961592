/*
 * Order status values, each tied to a text identifier, with a lookup from that text back to a
 * constant.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum OrderStatus {
	NEW("new"),
	CANCELED("canceled"),
	PROCESSING("processing"),
	ACCEPTED("accepted"),
	SENT("sent"),
	COOKING("cooking"),
	DONE("done"),
	/**
	 * The identifier is "waitingForCourier", not the constant's name, so lookups must use that
	 * string.
	 */
	COURIER_WAITING("waitingForCourier"),
	COOKED("cooked"),
	PAYMENT_WAITING("paymentWaiting");

	 private final String mIdentifier;

	 OrderStatus(String identifier) {
		this.mIdentifier = identifier;
	}

	public static OrderStatus fromIdentifier(String identifier) {
		if (identifier != null) {
			for (OrderStatus type : OrderStatus.values()) {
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
