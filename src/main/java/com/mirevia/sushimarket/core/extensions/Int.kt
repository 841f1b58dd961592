package com.mirevia.sushimarket.core.extensions

/**
 * Two digits for an hour or a minute, e.g. 5 gives "05".
 */
fun Int.getFormatTime(): String = String.format("%02d", this)

/**
 * Rounds up to a multiple of five, e.g. 12 gives 15 and 15 stays 15.
 */
fun Int.roundUp2MultiplyFive(): Int = (this + 4) / 5 * 5
