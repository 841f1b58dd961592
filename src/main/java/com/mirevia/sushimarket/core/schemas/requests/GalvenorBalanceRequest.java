/*
 * Holds the session and the endpoint string, both sent as plain string fields and omitted from the
 * JSON when null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the bonus balance of the client.
 */
public class GalvenorBalanceRequest {
    String session;
    String endpoint;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
