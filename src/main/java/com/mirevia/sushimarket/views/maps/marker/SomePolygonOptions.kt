/*
 * Input for SomeMap.addPolygon: outline points, fill and stroke colors, and stroke width.
 */
package com.mirevia.sushimarket.views.maps.marker

import com.mirevia.sushimarket.views.maps.model.SomeLocation

data class SomePolygonOptions(
    val locationList: List<SomeLocation>,
    val fillColor: Int,
    val strokeColor: Int,
    val strokeWidth: Float
) {
}
