/*
 * Unchecked exception for payment failures; its constructors hand message and cause straight to
 * RuntimeException, so callers need no throws clause.
 */
package com.mirevia.sushimarket.core.network;

public class PaymentException extends RuntimeException {

    public PaymentException() {
    }

    public PaymentException(String message) {
        super(message);
    }

    public PaymentException(String message, Throwable cause) {
        super(message, cause);
    }

    public PaymentException(Throwable cause) {
        super(cause);
    }
}
