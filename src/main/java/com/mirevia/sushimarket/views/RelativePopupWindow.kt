/*
 * Measures the popup's content, turns the two position codes into offsets from the anchor's
 * bottom-left corner, and shows the popup as a drop-down there.
 */
package com.mirevia.sushimarket.views

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat

/**
 * PopupWindow placed relative to an anchor view.
 */
class RelativePopupWindow(contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height) {

    /**
     * vertPos: 0 centred on the anchor, 1 above, 2 below, 3 tops aligned, 4 bottoms aligned.
     * horizPos: 0 centred, 1 to the left, 2 to the right, 3 left edges aligned, 4 right edges
     * aligned. With fitInScreen the window is kept inside the screen.
     */
    fun showOnAnchor(anchor: View, vertPos: Int, horizPos: Int, fitInScreen: Boolean) {
        isClippingEnabled = fitInScreen
        // Measuring comes first because the offsets need the popup's own size, which WRAP_CONTENT
        // or MATCH_PARENT do not give.
        contentView.measure(measureSpec(width), measureSpec(height))
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight
        // showAsDropDown measures from the anchor's bottom left corner.
        val y = when (vertPos) {
            // With a 40 px anchor and a 100 px popup, code 1 gives -140, so the popup ends at the
            // anchor's top; the centred default gives -70, which lines up both centres.
            1 -> -anchor.height - popupHeight
            2 -> 0
            3 -> -anchor.height
            4 -> -popupHeight
            else -> -(anchor.height + popupHeight) / 2
        }
        val x = when (horizPos) {
            1 -> -popupWidth
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - popupWidth
            else -> (anchor.width - popupWidth) / 2
        }
        PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY)
    }

    private fun measureSpec(size: Int): Int =
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT) {
            // Both layout constants are negative, so they are measured unbounded and the content
            // takes its own size.
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        } else {
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        }
}
