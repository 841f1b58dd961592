/*
 * Holds the session string for the profile request; it is unchecked and left out of JSON when
 * null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the client's profile.
 */
public class GetMyProfileMethodRequest {
    String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
