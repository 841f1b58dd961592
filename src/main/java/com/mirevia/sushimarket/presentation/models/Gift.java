/*
 * Pairs the server's gift data, fixed at construction, with a count that setCount can change in
 * place.
 */
package com.mirevia.sushimarket.presentation.models;

import com.mirevia.sushimarket.core.schemas.GiftOutput;

/**
 * A gift offered in the cart, with how many of it the order gets.
 */
public class Gift {

    private final GiftOutput giftOutput;

    /**
     * Mutable and not range-checked; zero, negative or any other int is kept as given.
     */
    private int count;

    public Gift(GiftOutput giftOutput, int count) {
        this.giftOutput = giftOutput;
        this.count = count;
    }

    public GiftOutput getGiftOutput() {
        return giftOutput;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
