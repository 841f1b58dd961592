package ru.welrorel.core.schemas.requests;

/**
 * Request body carrying only the session string, serialized by
 * AddMyPhotoMethodRequest$$JsonObjectMapper.
 */
public class AddMyPhotoMethodRequest {
    String session;
    public String getSession() {
        return session;
    }
    public void setSession(String session) {
        this.session = session;
    }
}
