/*
 * Checks that a string's length falls within an inclusive range, returning VALID or an error with
 * the configured code and message.
 */
package net.cyrenor.mobile.payment.sdk.core.validation.rules

import net.cyrenor.mobile.payment.sdk.core.validation.BaseValidationRule
import net.cyrenor.mobile.payment.sdk.core.validation.ValidationResult

internal class StringLengthRule(
    private val errorCode: String,
    private val message: String,
    private val minLength: Int = 0,
    private val maxLength: Int = Int.MAX_VALUE
) : BaseValidationRule<String> {

    /**
     * With the defaults an empty string passes, since length 0 meets minLength 0.
     */
    override fun validateForError(data: String) =
        if (data.length in minLength..maxLength) ValidationResult.VALID
        else ValidationResult.error(errorCode, message)
}
