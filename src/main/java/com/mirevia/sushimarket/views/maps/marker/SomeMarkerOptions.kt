/*
 * Input for SomeMap.addMarker: the title, snippet, icon bitmap and position of a new marker.
 */
package com.mirevia.sushimarket.views.maps.marker

import android.graphics.Bitmap
import com.mirevia.sushimarket.views.maps.model.SomeLocation

data class SomeMarkerOptions(
    var title: String,
    var snippet: String,
    val icon: Bitmap,
    val position: SomeLocation
) {}
