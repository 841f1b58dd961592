/*
 * Typed reply to registering an order at the bank. Its Result holds one string, the bank invoice
 * id, which the mappers reach through the accessors.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

/**
 * The bank's invoice for an order.
 */
public class RegOrderOnBankResponse extends ServerResponse<RegOrderOnBankResponse.Result> {
    public static class Result {
        /**
         * Null until the mapper meets a bankInvoiceId key.
         */
        String bankInvoiceId;

        public String getBankInvoiceId() {
            return bankInvoiceId;
        }

        public void setBankInvoiceId(String bankInvoiceId) {
            this.bankInvoiceId = bankInvoiceId;
        }
    }
}
