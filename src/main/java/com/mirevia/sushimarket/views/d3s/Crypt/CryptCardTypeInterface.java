package com.mirevia.sushimarket.views.d3s.Crypt;

/**
 * The card type checker a driver hands out.
 */
public interface CryptCardTypeInterface {
}
