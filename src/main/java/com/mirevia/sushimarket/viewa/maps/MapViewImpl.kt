/*
 * Adapts Google Maps to the app's SomeMap, SomeMarker and SomeCameraUpdate types. MapViewImpl
 * wraps the ready GoogleMap in a GoogleSomeMap, which converts between SomeLocation and LatLng and
 * forwards calls to the map. Markers are wrapped on demand, so each listener call gets a fresh
 * GoogleSomeMarker around the same Marker. The map keeps a single marker click listener, so
 * addMarkers and setOnMarkerClickListener replace each other's handler and the last call wins.
 */
package com.mirevia.sushimarket.viewa.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.mirevia.sushimarket.views.maps.SomeCameraUpdate
import com.mirevia.sushimarket.views.maps.SomeMap
import com.mirevia.sushimarket.views.maps.marker.SomeCluster
import com.mirevia.sushimarket.views.maps.marker.SomeClusterItem
import com.mirevia.sushimarket.views.maps.marker.SomeMarker
import com.mirevia.sushimarket.views.maps.marker.SomeMarkerOptions
import com.mirevia.sushimarket.views.maps.marker.SomePolygon
import com.mirevia.sushimarket.views.maps.marker.SomePolygonOptions
import com.mirevia.sushimarket.views.maps.model.SomeLocation

/**
 * Google's MapView that hands out its map as the app's SomeMap.
 */
class MapViewImpl(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {

    fun getMapAsync(callback: (SomeMap) -> Unit) {
        // The callback runs once the map is ready, and each call builds a new wrapper.
        getMapAsync(OnMapReadyCallback { callback(GoogleSomeMap(it)) })
    }
}

private fun SomeLocation.toLatLng() = LatLng(latitude, longitude)

private fun LatLng.toSomeLocation() = SomeLocation(latitude, longitude)

private class GoogleSomeMarker(val marker: Marker) : SomeMarker() {
    override val location: SomeLocation
        get() = marker.position.toSomeLocation()
    // Marker titles and snippets can be null; here they read as empty strings.
    override var title: String
        get() = marker.title.orEmpty()
        set(value) { marker.title = value }
    override var snippet: String
        get() = marker.snippet.orEmpty()
        set(value) { marker.snippet = value }
    override var zIndex: Float
        get() = marker.zIndex
        set(value) { marker.zIndex = value }

    override fun remove() = marker.remove()

    override fun showInfoWindow() = marker.showInfoWindow()

    override fun setIcon(resourceId: Int) = marker.setIcon(BitmapDescriptorFactory.fromResource(resourceId))

    override fun setIcon(bitmap: Bitmap) = marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
}

private class GoogleSomeMap(private val map: GoogleMap) : SomeMap() {

    /**
     * Reads the camera's current zoom at call time rather than a cached value.
     */
    override val zoom: Float
        get() = map.cameraPosition.zoom

    override fun setOnMapClickListener(function: (clickedLocation: SomeLocation) -> Unit) {
        map.setOnMapClickListener { function(it.toSomeLocation()) }
    }

    /**
     * A null from addMarker is passed on as a null SomeMarker.
     */
    override fun addMarker(markerOptions: SomeMarkerOptions): SomeMarker? =
        map.addMarker(
            MarkerOptions()
                .title(markerOptions.title)
                .snippet(markerOptions.snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(markerOptions.icon))
                .position(markerOptions.position.toLatLng())
        )?.let { GoogleSomeMarker(it) }

    /**
     * One marker per item; items are not grouped, so clusterClickListener is not called. The
     * returned function shows the given item with the selected icon and the one before it with
     * the plain icon again.
     */
    override fun <Item : SomeClusterItem> addMarkers(
        context: Context,
        markers: List<Item>,
        clusterItemClickListener: (Item) -> Boolean,
        clusterClickListener: (SomeCluster<Item>) -> Boolean,
        generateClusterItemIconFun: (Item, Boolean) -> Bitmap
    ): ((Item?) -> Unit)? {
        // Maps each drawn marker to its item, for click lookup and for icon swaps in the returned
        // function; items the map refuses are left out.
        val added = HashMap<Marker, Item>()
        markers.forEach { item ->
            map.addMarker(
                MarkerOptions()
                    .title(item.getTitle())
                    .snippet(item.getSnippet())
                    .icon(BitmapDescriptorFactory.fromBitmap(generateClusterItemIconFun(item, false)))
                    .position(item.getLocation().toLatLng())
            )?.let { added[it] = item }
        }
        // A marker that is not from this batch returns false, which leaves the map's default click
        // handling in place.
        map.setOnMarkerClickListener { marker -> added[marker]?.let(clusterItemClickListener) ?: false }
        // The returned function keeps the selected marker here between calls.
        var selected: Marker? = null
        return { item ->
            selected?.let { it.setIcon(BitmapDescriptorFactory.fromBitmap(generateClusterItemIconFun(added.getValue(it), false))) }
            // Items are matched with equals, and the first match wins; passing null or an unknown
            // item clears the selection after the old icon is restored. Example: selecting A then
            // B redraws A plain and B selected, while selecting A twice redraws A plain and then
            // selected again.
            selected = added.entries.firstOrNull { it.value == item }?.key
            selected?.let { it.setIcon(BitmapDescriptorFactory.fromBitmap(generateClusterItemIconFun(added.getValue(it), true))) }
        }
    }

    override fun addPolygon(polygonOptions: SomePolygonOptions): SomePolygon? {
        map.addPolygon(
            PolygonOptions()
                .addAll(polygonOptions.locationList.map { it.toLatLng() })
                .fillColor(polygonOptions.fillColor)
                .strokeColor(polygonOptions.strokeColor)
                .strokeWidth(polygonOptions.strokeWidth)
        )
        return object : SomePolygon() {}
    }

    override fun setOnMarkerClickListener(function: (SomeMarker) -> Boolean) {
        map.setOnMarkerClickListener { function(GoogleSomeMarker(it)) }
    }

    override fun setOnCameraMoveListener(function: () -> Unit) {
        map.setOnCameraMoveListener { function() }
    }

    override fun setUiSettings(
        isMapToolbarEnabled: Boolean?,
        isCompassEnabled: Boolean?,
        isRotateGesturesEnabled: Boolean?,
        isMyLocationButtonEnabled: Boolean?,
        isZoomControlsEnabled: Boolean?
    ) {
        // A null argument leaves that setting as it is.
        with(map.uiSettings) {
            isMapToolbarEnabled?.let { this.isMapToolbarEnabled = it }
            isCompassEnabled?.let { this.isCompassEnabled = it }
            isRotateGesturesEnabled?.let { this.isRotateGesturesEnabled = it }
            isMyLocationButtonEnabled?.let { this.isMyLocationButtonEnabled = it }
            isZoomControlsEnabled?.let { this.isZoomControlsEnabled = it }
        }
    }

    override fun clear() = map.clear()

    override fun animateCamera(someCameraUpdate: SomeCameraUpdate) {
        // An update that converts to null leaves the camera where it is.
        someCameraUpdate.toCameraUpdate()?.let { map.animateCamera(it) }
    }

    override fun moveCamera(someCameraUpdate: SomeCameraUpdate) {
        someCameraUpdate.toCameraUpdate()?.let { map.moveCamera(it) }
    }

    /**
     * Without the location permission the layer stays off.
     */
    @SuppressLint("MissingPermission")
    override fun setMyLocationEnabled(isEnabled: Boolean) {
        try {
            map.isMyLocationEnabled = isEnabled
        } catch (e: SecurityException) {
        }
    }

    override fun setOnCameraIdleListener(function: () -> Unit) {
        map.setOnCameraIdleListener { function() }
    }

    /**
     * The int passed through is GoogleMap's reason code for the move.
     */
    override fun setOnCameraMoveStartedListener(onCameraMoveStartedListener: (i: Int) -> Unit) {
        map.setOnCameraMoveStartedListener { onCameraMoveStartedListener(it) }
    }

    override fun setInfoWindowContents(function: (marker: SomeMarker) -> View) {
        map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Returning null keeps the default frame, filled with the view from getInfoContents.
            override fun getInfoWindow(marker: Marker): View? = null

            override fun getInfoContents(marker: Marker): View = function(GoogleSomeMarker(marker))
        })
    }

    /**
     * Padding moves the map's controls inward and shifts the camera's centre by these pixels.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = map.setPadding(left, top, right, bottom)

    /**
     * Bounds win over a location; bounds without corners or an update without either give null.
     */
    private fun SomeCameraUpdate.toCameraUpdate(): CameraUpdate? {
        val southwest = bounds?.southwest
        val northeast = bounds?.northeast
        if (southwest != null && northeast != null) {
            // LatLngBounds rejects a southwest corner that lies north of the northeast corner by
            // throwing an IllegalArgumentException.
            val latLngBounds = LatLngBounds(southwest.toLatLng(), northeast.toLatLng())
            // With width and height, the bounds fit a box of that size, which works before the map
            // has been laid out; without them, the map's own size is used.
            return if (width != null && height != null) {
                CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, padding ?: 0)
            } else {
                CameraUpdateFactory.newLatLngBounds(latLngBounds, padding ?: 0)
            }
        }
        val target = location?.toLatLng() ?: return null
        // Without a zoom, the camera keeps its current zoom level.
        return if (zoom != null) CameraUpdateFactory.newLatLngZoom(target, zoom) else CameraUpdateFactory.newLatLng(target)
    }
}
