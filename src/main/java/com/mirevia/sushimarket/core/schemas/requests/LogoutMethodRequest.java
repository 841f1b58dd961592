/*
 * Plain holder for one session string, which its JSON mapper reads and writes.
 */
package com.mirevia.sushimarket.core.schemas.requests;

public class LogoutMethodRequest {

    String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
