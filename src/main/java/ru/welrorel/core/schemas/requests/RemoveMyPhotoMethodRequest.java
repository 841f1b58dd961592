/*
 * Plain holder for two strings, session and valueId, which its JSON mapper fills while parsing and
 * writes out only when non-null.
 */
package ru.welrorel.core.schemas.requests;

public class RemoveMyPhotoMethodRequest {
    String session;
    String valueId;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
