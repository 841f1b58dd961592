/*
 * Forces one fixed Typeface onto the paint for both drawing and measuring; the family name only
 * goes to the parent span.
 */
package com.mirevia.sushimarket.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * TypefaceSpan that draws its text in the given typeface rather than a font family by name.
 */
class TypefaceSpanHelper(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    /**
     * Measuring with the same typeface as drawing keeps line widths in step with what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
