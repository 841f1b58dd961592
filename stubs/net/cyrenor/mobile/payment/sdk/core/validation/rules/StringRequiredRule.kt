// Stand-in for a rule of the card-tokenisation SDK (net.cyrenor sdk-core, served by no registry).
package net.cyrenor.mobile.payment.sdk.core.validation.rules

import net.cyrenor.mobile.payment.sdk.core.validation.BaseValidationRule
import net.cyrenor.mobile.payment.sdk.core.validation.ValidationResult

internal class StringRequiredRule(
    private val errorCode: String,
    private val message: String
) : BaseValidationRule<String> {

    /** Blank counts as missing. */
    override fun validateForError(data: String): ValidationResult =
        if (data.isNotBlank()) ValidationResult.VALID
        else ValidationResult.error(errorCode, message)
}
