/*
 * Plain holder for the session and valueId strings that its JSON mapper sets while parsing and
 * skips on output while null.
 */
package ru.welrorel.core.schemas.requests;

public class RemoveOrderMethodRequest {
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
