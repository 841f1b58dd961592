/*
 * Wraps a title, snippet and location as a cluster item for the map's marker clustering.
 */
package com.mirevia.sushimarket.views.maps.model

import com.mirevia.sushimarket.views.maps.marker.SomeClusterItem

/**
 * A clustered map item; the snippet carries the id of what the marker stands for. Kotlin callers
 * read title, snippet and location as properties, the cluster code through the getters.
 */
class MarkerItem(
    @get:JvmName("title") val title: String,
    @get:JvmName("snippet") val snippet: String,
    @get:JvmName("location") val location: SomeLocation
) : SomeClusterItem {

    /**
     * The JvmName annotations rename the property getters to title(), snippet() and location(), so
     * they do not clash with these overrides.
     */
    override fun getLocation(): SomeLocation = location

    override fun getTitle(): String = title

    override fun getSnippet(): String = snippet
}
