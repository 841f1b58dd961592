/*
 * Abstract southwest and northeast corners; subclasses build bounds covering a list of locations.
 */
package com.mirevia.sushimarket.views.maps

import com.mirevia.sushimarket.views.maps.model.SomeLocation

abstract class SomeLatLngBounds(
    val southwest: SomeLocation? = null,
    val northeast: SomeLocation? = null,
) {
    abstract fun forLocations(locations: List<SomeLocation>): SomeLatLngBounds
}
