/*
 * Keeps the status exactly as received and converts it to OrderPaymentInfoType on each getStatus
 * call; the class has no setter.
 */
package com.mirevia.sushimarket.core.schemas;

import com.mirevia.sushimarket.core.enumerations.OrderPaymentInfoType;

import java.io.Serializable;

/**
 * How the payment of an order went, as the server reports it.
 */
public class OrderPaymentInfo implements Serializable {
    String status;

    public OrderPaymentInfoType getStatus() {
        return OrderPaymentInfoType.fromIdentifier(status);
    }
}
