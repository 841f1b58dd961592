/*
 * For each provider, builds a card from the raw number, expiry, cvv and extra params, and hands
 * out the matching type checker.
 */
package com.mirevia.sushimarket.views.d3s.Crypt;

import java.util.Map;

/**
 * One acquiring provider: builds its cards and gives its card type checker.
 */
public interface CryptDriverInterface {
    CryptCardInterface getCryptCard(String number, String expDate, String cvv, Map<String, String> params);

    CryptCardTypeInterface getCryptCardType();
}
