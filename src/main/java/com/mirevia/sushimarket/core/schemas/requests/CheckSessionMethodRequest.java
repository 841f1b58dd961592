/*
 * Request body holding a single nullable session string, filled through setSession and written by
 * its mapper.
 */
package com.mirevia.sushimarket.core.schemas.requests;

public class CheckSessionMethodRequest {
    String session;

    public CheckSessionMethodRequest() {}

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
