/*
 * Request body with two nullable strings, session and valueId, set through setters and written by
 * its mapper.
 */
package com.mirevia.sushimarket.core.schemas.requests;

public class CancelOrderMethodRequest {
    String session;

    String valueId;

    public CancelOrderMethodRequest() {}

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
