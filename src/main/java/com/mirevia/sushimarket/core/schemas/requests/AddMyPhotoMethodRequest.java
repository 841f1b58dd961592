/*
 * Request body that carries only a nullable session string, read and written through its mapper.
 */
package com.mirevia.sushimarket.core.schemas.requests;

public class AddMyPhotoMethodRequest {
    String session;

    public AddMyPhotoMethodRequest() {}

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
