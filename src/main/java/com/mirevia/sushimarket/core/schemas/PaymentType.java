/*
 * Wraps one payment-type identifier string, exposed as an OrderPaymentType when read; setType
 * needs a non-null argument.
 */
package com.mirevia.sushimarket.core.schemas;

import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;

import java.io.Serializable;

public class PaymentType implements Serializable{

    String type;

    public OrderPaymentType getType() {
        return OrderPaymentType.fromIdentifier(type);
    }

    public void setType(OrderPaymentType type) {
        this.type = type.getIdentifier();
    }
}
