/*
 * Maps an acquiring type to a driver, building a new instance on every call; three types have
 * drivers.
 */
package com.mirevia.sushimarket.views.d3s.Crypt;

import com.mirevia.sushimarket.core.enumerations.AcquiringType;
import com.mirevia.sushimarket.views.d3s.Crypt.CloudPayments.CryptCloudPayments;
import com.mirevia.sushimarket.views.d3s.Crypt.Sber.CryptSber;
import com.mirevia.sushimarket.views.d3s.Crypt.Uniteller.CryptUniteller;

/**
 * Picks the crypt driver for an order's acquiring.
 */
public class CryptDriver {

    /**
     * Null for an acquiring without a driver (ALFABANK) or for none.
     */
    public static CryptDriverInterface getDriver(AcquiringType acquiring) {
        // Switching on a null enum throws NullPointerException, so null is answered before the
        // switch.
        if (acquiring == null) {
            return null;
        }
        switch (acquiring) {
            case CLOUD_PAYMENTS:
                return new CryptCloudPayments();
            case SBER:
                return new CryptSber();
            case UNITELLER:
                return new CryptUniteller();
            // Every other type gets null too, so callers must check before use.
            default:
                return null;
        }
    }
}
