/*
 * Declares the Result payload that ServerResponse carries for the GalvenorBalance request.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * The client's bonus balance.
 */
public class GalvenorBalanceResponse extends ServerResponse<GalvenorBalanceResponse.Result> {
    public static class Result {
        /**
         * Primitive, so a missing key leaves it false.
         */
        boolean successfulStatus;
        /**
         * Boxed so that a missing or JSON null balance stays null instead of reading as 0.0.
         */
        Double balance;

        public boolean isSuccessfulStatus() {
            return successfulStatus;
        }

        public void setSuccessfulStatus(boolean successfulStatus) {
            this.successfulStatus = successfulStatus;
        }

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }
    }
}
