/*
 * Adjusts a view's size, visibility animation and touch area. setupFullHeight rewrites the height
 * in the layout params. setAnimationVisibility slides the view from the top while showing or
 * hiding it. increaseTouchArea defers to EnlargeAreaHelper.
 */
package com.mirevia.sushimarket.core.extensions

import android.content.res.Resources
import android.transition.Slide
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.mirevia.sushimarket.utils.EnlargeAreaHelper

fun View.setupFullHeight(topPadding: Int = 0) {
    // With zero padding the view simply matches its parent. Otherwise it gets a fixed pixel
    // height: screen height minus the padding converted from dp. For example, a 1920 px screen and
    // 24 dp at density 2 give 1920 - 48 = 1872 px.
    if (topPadding == 0) {
        // Assigning layoutParams back, instead of only mutating them, makes the view request a new
        // layout.
        this.layoutParams =
            this.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
    } else {
        this.layoutParams =
            this.layoutParams.apply {
                height =
                    Resources.getSystem().displayMetrics.heightPixels - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        topPadding.toFloat(),
                        context.resources.displayMetrics
                    ).toInt()
            }
    }
}

fun View.setAnimationVisibility(show: Boolean) {
    // The transition has to begin before visibility changes so it can capture the starting state.
    // The cast throws if the parent is not a ViewGroup.
    TransitionManager.beginDelayedTransition(
        this.parent as ViewGroup,
        Slide(Gravity.TOP).apply {
            // The duration is in milliseconds.
            duration = 600
            addTarget(this@setAnimationVisibility)
        }
    )
    this.visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Widens the touch area by extraSize pixels on each side, once the parent is laid out. The parent
 * holds one TouchDelegate, so this replaces any other child's.
 */
fun View.increaseTouchArea(extraSize: Int) {
    // A view without a View parent is left unchanged.
    val parent = parent as? View ?: return
    parent.post { EnlargeAreaHelper.enlargeArea(parent, this, extraSize) }
}
