package net.cyrenor.mobile.payment.sdk.core.validation.rules

import net.cyrenor.mobile.payment.sdk.core.validation.BaseValidationRule
import net.cyrenor.mobile.payment.sdk.core.validation.ValidationResult

class RegExRule(
    private val code: String,
    private val message: String,
    private val regex: Regex
) : BaseValidationRule<String> {

    /**
     * matches() needs the whole string to fit the pattern, not just part of it.
     */
    override fun validateForError(data: String): ValidationResult =
        if (data.matches(regex)) ValidationResult.VALID
        else ValidationResult.error(code, message)
}
