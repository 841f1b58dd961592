/*
 * Holds the session and the id of the card to make primary; both are plain strings, null until
 * set, and dropped from the JSON when null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Makes a saved card the primary one.
 */
public class SetPrimaryClientCardRequest {
    String session;
    String cardId;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
