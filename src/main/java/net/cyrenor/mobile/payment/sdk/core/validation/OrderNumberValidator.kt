/*
 * Validates an order number string with three rules in order: required, a minimum length of
 * MIN_LENGTH, then a non-whitespace pattern. Every message comes from the same length resource,
 * and the last two rules share the invalid code, so a length failure and a pattern failure look
 * identical to the caller.
 */
package net.cyrenor.mobile.payment.sdk.core.validation

import android.content.Context
import net.cyrenor.mobile.payment.sdk.core.R
import net.cyrenor.mobile.payment.sdk.core.validation.rules.RegExRule
import net.cyrenor.mobile.payment.sdk.core.validation.rules.StringLengthRule
import net.cyrenor.mobile.payment.sdk.core.validation.rules.StringRequiredRule

internal class OrderNumberValidator(context: Context) : BaseValidator<String>() {

    companion object {
        /**
         * Passed as minLength to StringLengthRule, the second rule checked.
         */
        private const val MIN_LENGTH = 1;
        private const val PATTERN = "\\S+"
    }

    init {
        val errorMessageRequired = context.getString(R.string.cyrenor_order_incorrect_length)
        val errorMessageIncorrectLength = context.getString(R.string.cyrenor_order_incorrect_length)
        val errorMessagePattern = context.getString(R.string.cyrenor_order_incorrect_length)
        val pattern = PATTERN.toRegex()

        addRules(
            StringRequiredRule(errorCode = ValidationCodes.required, message = errorMessageRequired),
            StringLengthRule(errorCode = ValidationCodes.invalid, message = errorMessageIncorrectLength, minLength = MIN_LENGTH),
            RegExRule(errorCode = ValidationCodes.invalid, message = errorMessagePattern, pattern = pattern)
        )
    }
}
