/*
 * Validates a card expiry string through three rules run in order: required, a two-digits slash
 * two-digits format, then ExpiryRule. All three messages come from one string resource, so callers
 * can tell failures apart only by errorCode: required, invalid-format or invalid.
 */
package net.cyrenor.mobile.payment.sdk.core.validation

import android.content.Context
import net.cyrenor.mobile.payment.sdk.core.R
import net.cyrenor.mobile.payment.sdk.core.validation.rules.ExpiryRule
import net.cyrenor.mobile.payment.sdk.core.validation.rules.RegExRule
import net.cyrenor.mobile.payment.sdk.core.validation.rules.StringRequiredRule

internal class CardExpiryValidator(context: Context) : BaseValidator<String>() {

    companion object {
        /**
         * Anchored at the start only, so "12/25" matches its first five characters, and nothing in
         * the pattern limits what follows.
         */
        private val PATTERN = "^\\d{2}/\\d{2}".toRegex()
    }

    init {
        val errorMessageRequired = context.getString(R.string.cyrenor_card_incorrect_expiry)
        val errorNumberRequired = context.getString(R.string.cyrenor_card_incorrect_expiry)
        val pattern = PATTERN
        val errorMessageNumberFormat = context.getString(R.string.cyrenor_card_incorrect_expiry)

        addRules(
            StringRequiredRule(errorCode = ValidationCodes.required, message = errorMessageRequired),
            RegExRule(errorCode = ValidationCodes.invalidFormat, message = errorNumberRequired, pattern = pattern),
            ExpiryRule(errorCode = ValidationCodes.invalid, message = errorMessageNumberFormat)
        )
    }
}
