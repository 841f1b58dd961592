/*
 * Validates a card binding id with a required check followed by a non-whitespace pattern check,
 * with messages read from the Context once at construction.
 */
package net.cyrenor.mobile.payment.sdk.core.validation

import android.content.Context
import net.cyrenor.mobile.payment.sdk.core.R
import net.cyrenor.mobile.payment.sdk.core.validation.rules.RegExRule
import net.cyrenor.mobile.payment.sdk.core.validation.rules.StringRequiredRule

internal class CardBindingIdValidator(context: Context): BaseValidator<String>() {

    companion object {
        private const val PATTERN = "\\S+"
    }

    init {
        val errorMessageRequired = context.getString(R.string.cyrenor_binding_required)
        val errorMessageIncorrect = context.getString(R.string.cyrenor_binding_incorrect)
        val pattern = PATTERN.toRegex()

        // Order matters: validate returns the first failure, so the required error is reported
        // before the pattern is tried.
        addRules(
            StringRequiredRule(errorCode = ValidationCodes.required, message = errorMessageRequired),
            RegExRule(errorCode = ValidationCodes.invalid, message = errorMessageIncorrect, pattern = pattern)
        )
    }
}
