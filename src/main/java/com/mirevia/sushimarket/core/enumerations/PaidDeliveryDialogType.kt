/*
 * Lists four delivery-related dialog cases; the enum carries no data.
 */
package com.mirevia.sushimarket.core.enumerations

enum class PaidDeliveryDialogType {
    DELIVERY_UNAVAILABLE,
    ONLY_PAID_DELIVERY,
    ORDER_AMOUNT_LESS_THAN_MIN_FOR_PAID_DELIVERY,
    ORDER_AMOUNT_LESS_THAN_MIN_FOR_FREE_DELIVERY
}
