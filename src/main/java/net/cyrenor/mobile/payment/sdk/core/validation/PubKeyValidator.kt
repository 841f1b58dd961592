/*
 * Checks only that a public key string is present, using the required code and a message read from
 * the Context at construction.
 */
package net.cyrenor.mobile.payment.sdk.core.validation

import android.content.Context
import net.cyrenor.mobile.payment.sdk.core.R
import net.cyrenor.mobile.payment.sdk.core.validation.rules.StringRequiredRule

internal class PubKeyValidator(context: Context) : BaseValidator<String>() {

    init {
        val errorMessageRequired = context.getString(R.string.cyrenor_pub_key_required)

        addRules(
            StringRequiredRule(errorCode = ValidationCodes.required, message = errorMessageRequired),
        )
    }
}
