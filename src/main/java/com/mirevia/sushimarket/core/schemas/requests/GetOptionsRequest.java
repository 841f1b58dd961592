/*
 * Holds the session string only; it is unchecked and left out of JSON when null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks additional options.
 */
public class GetOptionsRequest {
    String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
