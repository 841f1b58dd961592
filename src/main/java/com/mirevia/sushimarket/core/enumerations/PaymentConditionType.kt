/*
 * Maps payment condition strings to enum values by case-sensitive match; from returns WAIT for
 * null or unrecognized input, so "PAID" also yields WAIT.
 */
package com.mirevia.sushimarket.core.enumerations

enum class PaymentConditionType(val identifier: String) {
    WAIT("wait"),
    PAID("paid"),
    CANCEL("cancel");

    companion object {

        @JvmStatic
        fun from(identifier: String?): PaymentConditionType {
            return values().findLast { it.identifier == identifier } ?: WAIT
        }
    }
}
