package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Request body that carries only the session string; a null session is left out of the serialized
 * JSON.
 */
public class GetUnreadMessagesCountMethodRequest {
    String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
