/*
 * Driver for CloudPayments. It builds CryptCardCP cards from raw card fields and exposes one
 * card-type checker, created when the driver is constructed.
 */
package com.mirevia.sushimarket.views.d3s.Crypt.CloudPayments;

import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardInterface;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardType;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardTypeInterface;
import com.mirevia.sushimarket.views.d3s.Crypt.CryptDriverInterface;

import java.util.Map;

public class CryptCloudPayments implements CryptDriverInterface {
    /**
     * The field has the same name as its type. getCryptCardType returns this one instance on every
     * call.
     */
    protected CryptCardType CryptCardType;

    public CryptCloudPayments() {
        super();
        this.CryptCardType =  new CryptCardType();
    }

    /**
     * Получить экземпляр класса на основе переданных данных
     */
    @Override
    public CryptCardInterface getCryptCard(String number, String expDate, String cvv, Map<String, String> params) {
        // params is unused here, because CloudPayments cards need only the number, expiry and CVV.
        return new CryptCardCP(number, expDate, cvv);
    }

    /**
     * Получить экземпляр класса для проверки типа карты
     */
    @Override
    public CryptCardTypeInterface getCryptCardType() {
        return CryptCardType;
    }
}
