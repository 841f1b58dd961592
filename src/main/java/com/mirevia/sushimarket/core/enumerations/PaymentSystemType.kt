/*
 * Resolves card payment systems from string identifiers and supplies each system's display name
 * and logo drawable, with NONE as the fallback system.
 */
package com.mirevia.sushimarket.core.enumerations

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mirevia.sushimarket.R

enum class PaymentSystemType(val identifier: String) {

    NONE(""),
    SBERPAY("sberpay"),
    VISA("visa"),
    MIR("mir"),
    MASTERCARD("mastercard"),
    MAESTRO("maestro");

    fun getText(): String {
        // This when is exhaustive, so a new constant won't compile until it gets a name here and a
        // drawable below.
        return when (this) {
            NONE -> ""
            VISA -> "VISA"
            MIR -> "MIR"
            MASTERCARD -> "MasterCard"
            MAESTRO -> "Maestro"
            SBERPAY -> "SberPay"
        }
    }

    fun getDrawable(context: Context): Drawable? {
        val drawableRes = when (this) {
            NONE -> R.drawable.ic_none_card
            VISA -> R.drawable.ic_logo_visa
            MIR -> R.drawable.ic_logo_mir
            MASTERCARD -> R.drawable.ic_logo_mastercard
            MAESTRO -> R.drawable.ic_logo_maestro
            SBERPAY -> R.drawable.ic_logo_sber_pay
        }

        // The result is nullable because ContextCompat.getDrawable is declared nullable.
        return ContextCompat.getDrawable(context, drawableRes)
    }

    companion object {

        @JvmStatic
        fun from(identifier: String?): PaymentSystemType {
            // Matching ignores case, so "Visa" or "VISA" both give VISA, while null or unknown
            // text gives NONE.
            return values().findLast { it.identifier.equals(identifier, ignoreCase = true) } ?: NONE
        }
    }
}
