/*
 * Runs rules in insertion order, returning the first failing rule's result unchanged.
 */
package net.cyrenor.mobile.payment.sdk.core.validation

internal open class BaseValidator<DATA> {

    private val rules = mutableListOf<BaseValidationRule<DATA>>()

    fun addRules(vararg checker: BaseValidationRule<DATA>) {
        rules.addAll(checker)
    }

    /**
     * Returns a valid result when every rule passes or none are registered.
     */
    fun validate(data: DATA): ValidationResult {
        rules.forEach {
            val result = it.validateForError(data)
            if (!result.isValid) return result
        }
        return ValidationResult(isValid = true, errorCode = null, errorMessage = null)
    }
}
