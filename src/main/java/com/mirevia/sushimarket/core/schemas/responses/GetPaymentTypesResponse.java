/*
 * Holds the payment types response as a ServerResponse whose Result keeps a List of PaymentType,
 * null when the "paymentTypes" key is missing or not an array.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.PaymentType;

import java.util.List;

/**
 * The payment types available for an order.
 */
public class GetPaymentTypesResponse extends ServerResponse<GetPaymentTypesResponse.Result> {
    public static class Result {
        List<PaymentType> paymentTypes;

        public List<PaymentType> getPaymentTypes() {
            return paymentTypes;
        }

        public void setPaymentTypes(List<PaymentType> paymentTypes) {
            this.paymentTypes = paymentTypes;
        }
    }
}
