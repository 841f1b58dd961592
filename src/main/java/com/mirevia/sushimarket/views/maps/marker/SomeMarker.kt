/*
 * Handle to a placed marker with a fixed location, an editable title, snippet and z-index, and
 * calls for removal and icon changes.
 */
package com.mirevia.sushimarket.views.maps.marker

import android.graphics.Bitmap
import com.mirevia.sushimarket.views.maps.model.SomeLocation

abstract class SomeMarker {
    abstract val location: SomeLocation
    abstract var title: String
    abstract var snippet: String
    abstract var zIndex: Float
    abstract fun remove()
    abstract fun showInfoWindow()
    abstract fun setIcon(resourceId: Int)
    abstract fun setIcon(bitmap: Bitmap)
}
