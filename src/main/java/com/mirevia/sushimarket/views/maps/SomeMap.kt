/*
 * Abstract map surface that callers drive without seeing the backing map. Callers add markers,
 * clustered items and polygons, register click and camera listeners, and move the camera with
 * SomeCameraUpdate values. For clustered items, addMarkers may hand back a callback that takes an
 * item or null.
 */
package com.mirevia.sushimarket.views.maps

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.mirevia.sushimarket.views.maps.marker.SomeCluster
import com.mirevia.sushimarket.views.maps.marker.SomeClusterItem
import com.mirevia.sushimarket.views.maps.marker.SomeMarker
import com.mirevia.sushimarket.views.maps.marker.SomeMarkerOptions
import com.mirevia.sushimarket.views.maps.marker.SomePolygon
import com.mirevia.sushimarket.views.maps.marker.SomePolygonOptions
import com.mirevia.sushimarket.views.maps.model.SomeLocation

abstract class SomeMap {
    abstract val zoom: Float

    /**
     * The listener receives the location of the clicked point.
     */
    abstract fun setOnMapClickListener(function: (clickedLocation: SomeLocation) -> Unit)
    /**
     * The result is nullable, so callers must check it before use.
     */
    abstract fun addMarker(markerOptions: SomeMarkerOptions): SomeMarker?
    abstract fun <Item: SomeClusterItem> addMarkers(
        context: Context,
        markers: List<Item>,
        clusterItemClickListener: (Item) -> Boolean,
        clusterClickListener: (SomeCluster<Item>) -> Boolean,
        generateClusterItemIconFun: (Item, Boolean) -> Bitmap
    ):  ((Item?) -> Unit)?

    abstract fun addPolygon(polygonOptions: SomePolygonOptions): SomePolygon?

    abstract fun setOnMarkerClickListener(function: (SomeMarker) -> Boolean)

    abstract fun setOnCameraMoveListener(function: () -> Unit)
    /**
     * Every flag defaults to null, so a caller names only the settings it wants to pass.
     */
    abstract fun setUiSettings(
        isMapToolbarEnabled: Boolean? = null,
        isCompassEnabled: Boolean? = null,
        isRotateGesturesEnabled: Boolean? = null,
        isMyLocationButtonEnabled: Boolean? = null,
        isZoomControlsEnabled: Boolean? = null
    )

    abstract fun clear()

    /**
     * Both camera calls take either form of SomeCameraUpdate: a location with zoom, or bounds with
     * a size.
     */
    abstract fun animateCamera(someCameraUpdate: SomeCameraUpdate)
    abstract fun moveCamera(someCameraUpdate: SomeCameraUpdate)

    abstract fun setMyLocationEnabled(isEnabled: Boolean)
    abstract fun setOnCameraIdleListener(function: () -> Unit)
    abstract fun setOnCameraMoveStartedListener(onCameraMoveStartedListener: (i: Int) -> Unit)
    /**
     * The function builds the view shown in a given marker's info window.
     */
    abstract fun setInfoWindowContents(function: (marker: SomeMarker) -> View)
    abstract fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

}
