/*
 * Turns a payment type into what the payment screens show. A label, an optional description line
 * and an icon are each chosen by a when over the enum and loaded from resources through the given
 * context. isOnlinePayment groups the four in-app ways, and containsCardOnline checks a list of
 * offered methods.
 */
package com.mirevia.sushimarket.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod

/**
 * Card and cash are paid to the courier on delivery and at the shop on pickup.
 */
fun OrderPaymentType.getText(isDelivery: Boolean, context: Context): String =
    context.getString(
        when (this) {
            // The when has no else branch, so a new enum constant will not compile until it gets a
            // label here.
            OrderPaymentType.SBP -> R.string.payment_type_sbp
            OrderPaymentType.SBER_PAY -> R.string.payment_type_sber_pay
            OrderPaymentType.GOOGLE_PAY -> R.string.payment_type_google_pay
            OrderPaymentType.CARD_ONLINE -> R.string.payment_type_card_online
            OrderPaymentType.CARD -> if (isDelivery) R.string.payment_type_card_courier else R.string.payment_type_card_store
            OrderPaymentType.CASH -> if (isDelivery) R.string.payment_type_cash_courier else R.string.payment_type_cash_store
        }
    )

/**
 * Only the online ways of paying have a description line.
 */
fun OrderPaymentType.getDescription(context: Context): String =
    when (this) {
        // SberPay, Google Pay, card and cash fall to the else branch and get an empty string, not
        // null.
        OrderPaymentType.SBP -> context.getString(R.string.payment_type_sbp_description)
        OrderPaymentType.CARD_ONLINE -> context.getString(R.string.payment_type_card_online_description)
        else -> ""
    }

fun OrderPaymentType.getDrawable(context: Context): Drawable? =
    ContextCompat.getDrawable(
        context,
        when (this) {
            OrderPaymentType.SBP -> R.drawable.ic_payment_sbp
            OrderPaymentType.SBER_PAY -> R.drawable.ic_logo_sber_pay
            OrderPaymentType.GOOGLE_PAY -> R.drawable.ic_payment_google_pay
            // Card online and card on delivery share one icon and differ only in their text.
            OrderPaymentType.CARD_ONLINE, OrderPaymentType.CARD -> R.drawable.ic_payment_card
            OrderPaymentType.CASH -> R.drawable.ic_payment_cash
        }
    )

/**
 * Paid in the app before the order is made: SBP, SberPay, Google Pay or a card online.
 */
fun isOnlinePayment(type: OrderPaymentType?): Boolean =
    type == OrderPaymentType.SBP || type == OrderPaymentType.SBER_PAY ||
            type == OrderPaymentType.GOOGLE_PAY || type == OrderPaymentType.CARD_ONLINE

/**
 * An empty list gives false.
 */
fun List<PaymentMethod>.containsCardOnline(): Boolean = any { it.type == OrderPaymentType.CARD_ONLINE }
