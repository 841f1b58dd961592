/*
 * Product kinds keyed by camel-case identifiers, with an exact lookup from text back to a
 * constant.
 */
package com.mirevia.sushimarket.core.enumerations;

public enum ProductType {
	ROLL("roll"),
	ROLLWITHCAP("rollWithCap"),
	HOTROLL("hotRoll"),
	HOTROLLWITHCAP("hotRollWithCap"),
	/**
	 * NONE is reached only by the empty string; null and unknown identifiers give null.
	 */
	NONE("");

	private final String mIdentifier;

	ProductType(String identifier) {
		this.mIdentifier = identifier;
	}

	public static ProductType fromIdentifier(String identifier) {
		if (identifier != null) {
			for (ProductType type : ProductType.values()) {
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
