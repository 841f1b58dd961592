/*
 * Holds two SDK-wide constants: a JSON key name and a numeric version.
 */
package cloud.galvenor.mobile_sdk.utils

object Constants {
    /**
     * The backslash makes this the literal text $type rather than a string template.
     */
    const val TYPE_JSON_NAME = "\$type"

    const val SDK_VERSION_NUMERIC = 8
}
