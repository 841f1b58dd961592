/*
 * Renderer contract that holds one selected cluster item, converts vector drawables to bitmaps and
 * exposes an optional bitmap cache.
 */
package com.mirevia.sushimarket.views.maps.marker

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

interface SelectableMarkerRenderer<Item : SomeClusterItem> {
    var selectedItem: Item?
    fun selectItem(item: Item?)
    val pinBitmapDescriptorsCache: MutableMap<Int, Bitmap>?
    fun getVectorResourceAsBitmap(@DrawableRes vectorResourceId: Int): Bitmap?
}
