/*
 * Maps order status strings to ten constants, from new and processing through cooking, cooked and
 * done. Lookup compares each identifier exactly, so waitingForCourier and paymentWaiting need
 * their camel case. Null or unknown status strings yield null rather than an exception.
 */
package ru.welrorel.core.enumerations;

public enum OrderStatus {
    NEW("new"),
    CANCELED("canceled"),
    PROCESSING("processing"),
    ACCEPTED("accepted"),
    SENT("sent"),
    COOKING("cooking"),
    DONE("done"),
    WAITING_FOR_COURIER("waitingForCourier"),
    COOKED("cooked"),
    PAYMENTWAITING("paymentWaiting");

    private final String mIdentifier;

    OrderStatus(String identifier) {
        mIdentifier = identifier;
    }

    public static OrderStatus fromIdentifier(String identifier) {
        if (identifier != null) {
            for (OrderStatus builtType : OrderStatus.values()) {
                if (builtType.mIdentifier.equals(identifier)) {
                    return builtType;
                }
            }
        }
        return null;
    }

    public String getIdentifier() {
        return mIdentifier;
    }
}
