// Stand-in for a rule of the card-tokenisation SDK (net.cyrenor sdk-core, served by no registry).
package net.cyrenor.mobile.payment.sdk.core.validation.rules

import java.util.Calendar
import net.cyrenor.mobile.payment.sdk.core.validation.BaseValidationRule
import net.cyrenor.mobile.payment.sdk.core.validation.ValidationResult

internal class ExpiryRule(
    private val errorCode: String,
    private val message: String
) : BaseValidationRule<String> {

    /** "MM/YY": a month 1 to 12 whose last day is not past. */
    override fun validateForError(data: String): ValidationResult {
        val month = data.take(2).toIntOrNull() ?: 0
        val year = data.drop(3).take(2).toIntOrNull()
        val now = Calendar.getInstance()
        val valid = month in 1..12 && year != null &&
            (2000 + year) * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return if (valid) ValidationResult.VALID else ValidationResult.error(errorCode, message)
    }
}
