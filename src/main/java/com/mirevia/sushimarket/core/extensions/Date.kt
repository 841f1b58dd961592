/*
 * Formats a card's expiry date into two-digit fields; Locale.ROOT keeps the digits ASCII whatever
 * the device locale.
 */
package com.mirevia.sushimarket.core.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Month and year of a card's expiry, as typed in: "05" and "26".
 */
val Date.monthStr: String
    get() = SimpleDateFormat("MM", Locale.ROOT).format(this)

val Date.yearStr: String
    get() = SimpleDateFormat("yy", Locale.ROOT).format(this)
