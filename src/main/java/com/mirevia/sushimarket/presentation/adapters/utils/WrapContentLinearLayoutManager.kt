/*
 * A LinearLayoutManager that lays out children normally but catches an IndexOutOfBoundsException
 * thrown during layout and reports it to Sentry, so the app does not crash.
 */
package com.mirevia.sushimarket.presentation.adapters.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sentry.Sentry

class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception message is used when present, otherwise a fixed text. The exception is
            // not rethrown, so that layout pass simply ends.
            Sentry.captureMessage(e.message ?: "Meet a IOOBE in RecyclerView")
        }
    }

}
