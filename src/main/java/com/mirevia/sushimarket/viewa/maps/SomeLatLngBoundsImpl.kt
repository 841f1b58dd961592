/*
 * Turns map points into the southwest and northeast corners of the smallest box holding them all,
 * using the maps library's bounds builder and copying the result back into the app's location
 * type.
 */
package com.mirevia.sushimarket.viewa.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.mirevia.sushimarket.views.maps.SomeLatLngBounds
import com.mirevia.sushimarket.views.maps.model.SomeLocation

/**
 * Bounds computed by Google's LatLngBounds; an empty list gives bounds without corners.
 */
class SomeLatLngBoundsImpl(
    southwest: SomeLocation? = null,
    northeast: SomeLocation? = null
) : SomeLatLngBounds(southwest, northeast) {

    override fun forLocations(locations: List<SomeLocation>): SomeLatLngBounds {
        // LatLngBounds.Builder.build throws when nothing was included, so an empty list must
        // return before the builder is used.
        if (locations.isEmpty()) return SomeLatLngBoundsImpl()
        val builder = LatLngBounds.Builder()
        locations.forEach { builder.include(LatLng(it.latitude, it.longitude)) }
        val bounds = builder.build()
        return SomeLatLngBoundsImpl(
            SomeLocation(bounds.southwest.latitude, bounds.southwest.longitude),
            SomeLocation(bounds.northeast.latitude, bounds.northeast.longitude)
        )
    }
}
