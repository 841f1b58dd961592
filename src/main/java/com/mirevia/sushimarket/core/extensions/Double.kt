/*
 * Formats prices with a fixed symbol set, so the output does not follow the device locale.
 */
package com.mirevia.sushimarket.core.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A price with thousands grouped by spaces and at most two decimals, e.g. 1250.0 gives "1 250"
 * and 99.5 gives "99,5".
 */
fun Double.formatPrice(): String =
    DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ROOT).apply {
        groupingSeparator = ' '
        decimalSeparator = ','
    }).format(this)
