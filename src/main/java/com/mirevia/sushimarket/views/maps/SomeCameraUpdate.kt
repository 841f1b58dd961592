/*
 * Holds a camera change as either a location with zoom, or bounds with width, height and padding.
 */
package com.mirevia.sushimarket.views.maps

import com.mirevia.sushimarket.views.maps.model.SomeLocation

/**
 * The primary constructor is private, so callers use one form and the other form's fields stay
 * null.
 */
class SomeCameraUpdate private constructor(
    val location: SomeLocation? = null,
    val zoom: Float? = null,
    val bounds: SomeLatLngBounds? = null,
    val width: Int? = null,
    val height: Int? = null,
    val padding: Int? = null
) {
    constructor(location: SomeLocation? = null, zoom: Float? = null) : this(location, zoom, null, null, null, null)

    constructor(bounds: SomeLatLngBounds? = null, width: Int? = null, height: Int? = null, padding: Int? = null) : this(
        null,
        null,
        bounds,
        width,
        height,
        padding
    )
}
