/*
 * Checks that an Int lies within an inclusive range, returning VALID or an error with the
 * configured code and message.
 */
package net.cyrenor.mobile.payment.sdk.core.validation.rules

import net.cyrenor.mobile.payment.sdk.core.validation.BaseValidationRule
import net.cyrenor.mobile.payment.sdk.core.validation.ValidationResult

internal class IntRangeRule(
    private val errorCode: String,
    private val message: String,
    private val min: Int = 0,
    private val max: Int = Int.MAX_VALUE
) : BaseValidationRule<Int> {

    /**
     * The default bounds accept every non-negative value. A min above max makes every value fail.
     */
    override fun validateForError(data: Int): ValidationResult =
        if (data in min..max) ValidationResult.VALID
        else ValidationResult.error(errorCode, message)
}
