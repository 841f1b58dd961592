/*
 * Maps working-time identifiers to enum values by exact match, returning NONE for null or unknown
 * strings; from has no @JvmStatic, so Java callers use Companion.
 */
package com.mirevia.sushimarket.core.enumerations

enum class WorkingTimeType(val identifier: String) {
    NONE(""),
    DEFAULT("default"),
    ONLINE_ORDERS("online_orders"),
    DELIVERY("delivery");

    companion object {
        fun from(identifier: String?): WorkingTimeType {
            return values().findLast { it.identifier == identifier } ?: NONE
        }
    }
}
