/*
 * Holds only the session string sent with the request; it is not validated, and a null value is
 * left out of JSON.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the client's orders still in progress.
 */
public class GetMyActiveOrdersRequest {
    String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
