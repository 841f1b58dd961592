/*
 * Holds the reply to a remove-client-account call: the ServerResponse envelope typed with a Result
 * carrying a client string, an email_send flag and a deletion status.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

public class RemoveClientAccountMethodResponse extends ServerResponse<RemoveClientAccountMethodResponse.Result> {

    public static class Result {

        String client;

        /**
         * Stays false when the reply has no email_send key, because the mapper sets it only when
         * that key appears.
         */
        boolean emailSend;

        String deletingStatus;

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public boolean isEmailSend() {
            return emailSend;
        }

        public void setEmailSend(boolean emailSend) {
            this.emailSend = emailSend;
        }

        public String getDeletingStatus() {
            return deletingStatus;
        }

        public void setDeletingStatus(String deletingStatus) {
            this.deletingStatus = deletingStatus;
        }
    }
}
