/*
 * Holds a session string and a valueId string with no checks; either may be null, as it is when
 * the JSON leaves it out.
 */
package com.mirevia.sushimarket.core.schemas.requests;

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
