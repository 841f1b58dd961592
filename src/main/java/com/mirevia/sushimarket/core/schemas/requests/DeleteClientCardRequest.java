/*
 * Holds the session and the id of the saved card to remove. Both are plain strings, and a null one
 * is left out of the JSON.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Removes a saved card.
 */
public class DeleteClientCardRequest {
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
