/*
 * Carries the two strings a get-card-by-id request sends, session and valueId, each read and
 * written through a plain getter and setter.
 */
package ru.welrorel.core.schemas.requests;

public class GetCardByIdMethodRequest {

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
