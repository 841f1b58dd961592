/*
 * Holds only a session string, which the JSON mapper reads and writes.
 */
package com.mirevia.sushimarket.core.schemas.requests;

public class SaveMyPhotoMethodRequest {

    String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
