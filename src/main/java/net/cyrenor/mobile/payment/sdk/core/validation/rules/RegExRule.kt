/*
 * Accepts a string only when the whole of it matches the pattern. A partial match yields the error
 * with the configured code and message.
 */
package net.cyrenor.mobile.payment.sdk.core.validation.rules

import net.cyrenor.mobile.payment.sdk.core.validation.BaseValidationRule
import net.cyrenor.mobile.payment.sdk.core.validation.ValidationResult

internal class RegExRule(
    private val errorCode: String,
    private val message: String,
    private val pattern: Regex
) : BaseValidationRule<String> {

    override fun validateForError(data: String): ValidationResult =
        if (data.matches(pattern)) ValidationResult.VALID
        else ValidationResult.error(errorCode, message)
}
