/*
 * Converts order types to and from string identifiers and positions, falling back to PICKUP
 * whenever no match is found.
 */
package com.mirevia.sushimarket.core.enumerations

enum class OrderType(val identifier: String) {
    PICKUP("pickup"),
    DELIVERY("delivery");

    val isPickup: Boolean
        get() = this == PICKUP

    val isDelivery: Boolean
        get() = this == DELIVERY

    companion object {

        @JvmStatic
        fun from(identifier: String?): OrderType {
            // Identifiers are distinct, so findLast acts like a first match; null or unknown input
            // yields PICKUP.
            return values().findLast { it.identifier == identifier } ?: PICKUP
        }

        @JvmStatic
        fun get(position: Int?): OrderType {
            // Null becomes -1, which is outside the indices, so get(null) or get(5) returns
            // PICKUP, and get(1) returns DELIVERY.
            val ordinal = position ?: -1
            return if (ordinal in values().indices) {
                values()[ordinal]
            } else {
                PICKUP
            }
        }
    }
}
