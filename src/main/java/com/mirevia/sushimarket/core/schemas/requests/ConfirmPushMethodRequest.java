/*
 * Carries a single session string with no checks; it stays null until set.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Confirms that a push message arrived.
 */
public class ConfirmPushMethodRequest {
    String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
