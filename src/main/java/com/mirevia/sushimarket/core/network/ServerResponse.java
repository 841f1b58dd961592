/*
 * Plain holder that its JSON mapper fills through the setters. The package-private fields carry no
 * logic, and Status nests the same way.
 */
package com.mirevia.sushimarket.core.network;

/**
 * Envelope of every server answer: the call's status and its typed result. The result is null
 * when the call failed or the server sent none.
 */
public class ServerResponse<T> {
    /**
     * Null when the answer had no status, or its status was not a JSON object.
     */
    Status status;

    T result;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Outcome of the call: ok, or an error code (NetworkHelper maps it to a text) with the
     * server's own message.
     */
    public static class Status {
        /**
         * Defaults to false, so a status with no ok field reads as failed.
         */
        boolean ok;

        String error;

        String message;

        public boolean isOk() {
            return ok;
        }

        public void setOk(boolean ok) {
            this.ok = ok;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
