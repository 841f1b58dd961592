/*
 * Reads the length limit set on a text view through its input filters.
 */
package com.mirevia.sushimarket.core.extensions

import android.text.InputFilter
import android.widget.TextView

/**
 * The limit of the view's LengthFilter, or -1 without one.
 */
fun TextView.getMaxLength(): Int =
    filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: -1

/**
 * JvmName keeps this getter from clashing on the JVM with getMaxLength above, which has the same
 * signature.
 */
@get:JvmName("maxLengthOf")
val TextView.maxLength: Int
    get() = getMaxLength()
