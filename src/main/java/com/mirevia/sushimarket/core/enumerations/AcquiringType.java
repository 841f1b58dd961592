/*
 * Maps an acquirer name given as text to one of four constants, each of which accepts one or more
 * lowercase aliases.
 */
package com.mirevia.sushimarket.core.enumerations;

import java.util.Arrays;
import java.util.Locale;

public enum AcquiringType {
    CLOUD_PAYMENTS(new String[]{"cloudpayments", "cloud_payments", "cloud-payments"}),
    SBER(new String[]{"sber"}),
    ALFABANK(new String[]{"alfabank"}),
    UNITELLER(new String[]{"uniteller"});

    private final String[] acquiringAliases;

    AcquiringType(String[] acquiringAliases) {
        this.acquiringAliases = acquiringAliases;
    }

    public static AcquiringType fromIdentifier(String identifier) {
        if (identifier != null) {
            for (AcquiringType type : values()) {
                // The input is lowercased with Locale.ROOT, so case does not matter and no locale
                // rule changes the letters; "Cloud_Payments" gives CLOUD_PAYMENTS.
                if (Arrays.asList(type.acquiringAliases).contains(identifier.toLowerCase(Locale.ROOT))) {
                    return type;
                }
            }
        }
        // Null and unknown names give null.
        return null;
    }

    public String[] getAcquiringAliases() {
        return acquiringAliases;
    }
}
