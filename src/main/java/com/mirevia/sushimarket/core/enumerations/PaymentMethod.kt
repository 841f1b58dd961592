package com.mirevia.sushimarket.core.enumerations

import android.content.Context
import android.graphics.drawable.Drawable
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.getDescription
import com.mirevia.sushimarket.core.extensions.getDrawable
import com.mirevia.sushimarket.core.extensions.getText
import com.mirevia.sushimarket.core.schemas.CardOutput

/**
 * Wraps a payment choice as either a plain payment type or a saved card. Each of the three methods
 * routes a label, description or icon request to the type's extension functions or to the card's
 * own data. BasePayment always has a null card. SavedCardPayment always uses CARD_ONLINE as its
 * type and also exposes its card through the base card field.
 */
sealed class PaymentMethod(
    val type: OrderPaymentType,
    val card: CardOutput?
) {

    fun getText(isDelivery: Boolean, context: Context): String {
        // These when blocks are exhaustive over the sealed subclasses, so adding a subclass needs
        // a new branch in each of the three methods.
        return when (this) {
            is BasePayment -> type.getText(isDelivery, context)
            is SavedCardPayment -> cardOutput.name
        }
    }

    fun getDescription(context: Context): String {
        // A saved card gets the main-card string only when it is primary; otherwise its
        // description is empty.
        return when (this) {
            is BasePayment -> type.getDescription(context)
            is SavedCardPayment -> if (cardOutput.primary) context.getString(R.string.main_card) else ""
        }
    }

    fun getDrawable(context: Context): Drawable? {
        return when (this) {
            is BasePayment -> type.getDrawable(context)
            is SavedCardPayment -> cardOutput.getDrawable(context)
        }
    }

    class BasePayment(type: OrderPaymentType) : PaymentMethod(type, null)
    class SavedCardPayment(val cardOutput: CardOutput) :
        PaymentMethod(OrderPaymentType.CARD_ONLINE, cardOutput)
}
