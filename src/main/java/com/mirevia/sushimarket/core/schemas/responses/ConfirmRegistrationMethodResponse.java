/*
 * Binds ServerResponse to a Result holding just a session string, the only field its Result mapper
 * reads or writes.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * Answer to a registration confirmation: the new session.
 */
public class ConfirmRegistrationMethodResponse extends ServerResponse<ConfirmRegistrationMethodResponse.Result> {
    public static class Result {
        String session;

        public String getSession() {
            return session;
        }

        public void setSession(String session) {
            this.session = session;
        }
    }
}
