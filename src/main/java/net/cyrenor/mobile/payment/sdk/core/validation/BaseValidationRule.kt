/*
 * Contract for one check that reports its outcome as a ValidationResult.
 */
package net.cyrenor.mobile.payment.sdk.core.validation

internal interface BaseValidationRule<DATA> {
    fun validateForError(data: DATA): ValidationResult
}
