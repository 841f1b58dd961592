/*
 * Driver for Sber. It creates CryptCardSber cards and forwards the params map so the order id
 * reaches the card. It also returns one card-type checker built in the constructor.
 */
package com.mirevia.sushimarket.views.d3s.Crypt.Sber;

import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardInterface;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardType;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardTypeInterface;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptDriverInterface;

import java.util.Map;

public class CryptSber implements CryptDriverInterface {
    protected CryptCardTypeInterface cryptCardType;

    public CryptSber() {
        this.cryptCardType =  new CryptCardType();
    }

    /**
     * Получить экземпляр класса на основе переданных данных
     */
    @Override
    public CryptCardInterface getCryptCard(String number, String expDate, String cvv, Map<String, String> params) {
        // Each call builds a new card, which runs Dagger injection and SDK setup. params must not
        // be null, because the card's constructor reads it.
        return new CryptCardSber(number, expDate, cvv, params);
    }

    /**
     * Получить экземпляр класса для проверки типа карты
     */
    @Override
    public CryptCardTypeInterface getCryptCardType() {
        // Returns the same instance on every call.
        return cryptCardType;
    }
}
