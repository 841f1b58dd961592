/*
 * Maps promo error identifiers to enum values; from returns null for unknown input, and
 * INVALID_PROMOCODE matches the text "invalid_parameter".
 */
package com.mirevia.sushimarket.core.enumerations

enum class PromoErrorType(val identifier: String) {
    ALREADY_EXISTS("already_exists"),
    INVALID_PROMOCODE("invalid_parameter");

    companion object {

        @JvmStatic
        fun from(identifier: String?): PromoErrorType? {
            return values().findLast { it.identifier == identifier }
        }
    }
}
