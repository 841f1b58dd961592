/*
 * Contract for items clustered on the map: position, title and snippet.
 */
package com.mirevia.sushimarket.views.maps.marker

import com.mirevia.sushimarket.views.maps.model.SomeLocation

interface SomeClusterItem {
    fun getLocation(): SomeLocation
    fun getTitle(): String
    fun getSnippet(): String
}
