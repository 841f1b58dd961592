/*
 * Runs the Luhn checksum over a digit string and reports VALID only when the weighted sum ends in
 * 0.
 */
package net.cyrenor.mobile.payment.sdk.core.validation.rules

import net.cyrenor.mobile.payment.sdk.core.validation.BaseValidationRule
import net.cyrenor.mobile.payment.sdk.core.validation.ValidationResult

internal class LuhnStringRule(
    private val errorCode: String,
    private val message: String
) : BaseValidationRule<String> {

    override fun validateForError(data: String): ValidationResult {
        // The rightmost digit is index 0, and every odd index is doubled. A doubled value above 9
        // loses 9, so 7 becomes 14 - 9 = 5. An empty string sums to 0 and passes.
        val check = data.reversed()
            .map { Character.getNumericValue(it) }
            .mapIndexed { index, i ->
                if (index % 2 == 0) i
                else if (i < 5) i * 2 else i * 2 - 9
            }
            .sum() % 10

        return when (check) {
            0 -> ValidationResult.VALID
            else -> ValidationResult.error(errorCode, message)
        }
    }
}
