/*
 * Outcome of validation: valid results carry a null code and message; error builds a failed one
 * with both set.
 */
package net.cyrenor.mobile.payment.sdk.core.validation

internal data class ValidationResult(val isValid: Boolean,
                                     val errorCode: String?,
                                     val errorMessage: String?) {

    companion object {
        fun error(errorCode: String, errorMessage: String): ValidationResult =
            ValidationResult(isValid = false, errorCode = errorCode, errorMessage = errorMessage)

        /**
         * Equal by value to the result BaseValidator.validate builds on success.
         */
        val VALID: ValidationResult = ValidationResult(isValid = true, errorCode = null, errorMessage = null)
    }
}
