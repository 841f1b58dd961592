/*
 * String error codes that rules report through ValidationResult.errorCode.
 */
package net.cyrenor.mobile.payment.sdk.core.validation

internal object ValidationCodes {
    const val required = "required"
    const val invalid = "invalid"
    const val invalidFormat = "invalid-format"
}
