package com.mirevia.sushimarket.views.maps.model

/**
 * A point on the map, compared by value.
 */
data class SomeLocation(
    val latitude: Double,
    val longitude: Double
)
