/*
 * Driver for Uniteller. It wraps raw card fields in CryptCardUniteller and returns one card-type
 * checker, created with the driver.
 */
package com.mirevia.sushimarket.views.d3s.Crypt.Uniteller;

import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardInterface;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardType;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardTypeInterface;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptDriverInterface;

import java.util.Map;

public class CryptUniteller implements CryptDriverInterface {
    protected CryptCardTypeInterface cryptCardType;

    public CryptUniteller() {
        this.cryptCardType =  new CryptCardType();
    }

    @Override
    public CryptCardInterface getCryptCard(String number, String expDate, String cvv, Map<String, String> params) {
        // params is ignored, because Uniteller cards need only the number, expiry and CVV.
        return new CryptCardUniteller(number, expDate, cvv);
    }

    @Override
    public CryptCardTypeInterface getCryptCardType() {
        // Returns the same instance on every call.
        return cryptCardType;
    }
}
