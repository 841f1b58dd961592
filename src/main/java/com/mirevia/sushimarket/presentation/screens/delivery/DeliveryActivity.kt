/*
 * Shows delivery zones on a map and places one marker whose info window says whether a tapped
 * point, or the user's location, lies inside a zone and on what delivery terms. onCreate builds
 * the injector, hands it to the presenter and starts loading the map; once the map is ready it
 * sets up the UI, asks the presenter for polygons and checks location permission. The presenter
 * answers through drawPolygon, which stores and draws the zones and then asks for the location.
 * setUserLocation sends that location down the same path as a map tap. deliveryZones is shared by
 * drawing and hit testing, so a tap before any zones arrive gets the not-included marker.
 */
package com.mirevia.sushimarket.presentation.screens.delivery

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.formatPrice
import com.mirevia.sushimarket.core.extensions.generateBitmapFromVectorResource
import com.mirevia.sushimarket.core.schemas.DeliveryZone
import com.mirevia.sushimarket.databinding.ActivityDeliveryBinding
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.utils.LocationEntity
import com.mirevia.sushimarket.utils.LocationHelper
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.mirevia.sushimarket.views.maps.SomeCameraUpdate
import com.mirevia.sushimarket.views.maps.SomeMap
import com.mirevia.sushimarket.views.maps.marker.SomeMarker
import com.mirevia.sushimarket.views.maps.marker.SomeMarkerOptions
import com.mirevia.sushimarket.views.maps.marker.SomePolygonOptions
import com.mirevia.sushimarket.views.maps.model.SomeLocation
import com.yandex.metrica.YandexMetrica

import java.util.Locale

import kotlin.math.roundToInt

import moxy.presenter.InjectPresenter

class DeliveryActivity : BaseBindingActivity<ActivityDeliveryBinding>(ActivityDeliveryBinding::inflate), DeliveryView {

    @InjectPresenter
    lateinit var deliveryPresenter: DeliveryPresenter

    /**
     * Stays null until the getMapAsync callback runs, so every later use goes through a null-safe
     * call.
     */
    private var map: SomeMap? = null
    /**
     * The single marker on screen; each new point removes it and replaces it.
     */
    private var marker: SomeMarker? = null
    /**
     * Zones from every drawPolygon call are appended here and never cleared; onMapClick tests
     * points against this list.
     */
    private val deliveryZones: MutableList<DeliveryZone> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenDeliveryScreen.getName())
        super.onCreate(savedInstanceState)

        val injector = DaggerDeliveryComponent.builder()
            .locationServiceModule(LocationServiceModule(this))
            .appComponent(Application.getComponent())
            .build()
        // Gives the freshly built component to the presenter that the Moxy binder assigned to
        // deliveryPresenter.
        deliveryPresenter.ingest(injector)

        UiUtils.actionBar(
            supportActionBar,
            R.string.activity_delivery_title,
            R.drawable.ic_close_big
        )

        var mapViewBundle: Bundle? = null

        // On a first start there is no saved state, so the map view gets a null bundle.
        savedInstanceState?.let { savedBundle ->
            mapViewBundle = savedBundle.getBundle(MAP_VIEW_BUNDLE_KEY)
        }

        requireBinding().mapView.onCreate(mapViewBundle)
        // onMapReady runs later; until it does, map is null and zone drawing or marker placement
        // does nothing.
        requireBinding().mapView.getMapAsync { someMap ->
            onMapReady(someMap)
        }
    }

    private fun onMapReady(map: SomeMap) {
        this.map = map

        val streetViewControlEnabled = false
        val myLocationButtonEnabled = true
        val zoomControlEnabledAndroid = true

        map.setUiSettings(
            streetViewControlEnabled,
            isMyLocationButtonEnabled = myLocationButtonEnabled,
            isZoomControlsEnabled = zoomControlEnabledAndroid,
        )

        // With no city set the camera stays where it is; otherwise it centers on the city at zoom
        // 10.
        applicationSettings.city?.let {
            val location = SomeLocation(it.latitude, it.longitude)
            val zoomLevel = 10F

            map.moveCamera(SomeCameraUpdate(location, zoomLevel))
        }
        map.setOnMapClickListener { onMapClick(it) }

        // Builds the info window for any marker: the title is always set, and an empty snippet
        // hides both the divider and the description.
        map.setInfoWindowContents { marker ->
            val infoWind = layoutInflater.inflate(R.layout.info_window_layout, null)
            val title = infoWind.findViewById<TextView>(R.id.info_window_title)
            val divider = infoWind.findViewById<View>(R.id.info_window_divider)
            val message = infoWind.findViewById<TextView>(R.id.info_window_description)

            title.text = marker.title

            if (marker.snippet.isEmpty()) {
                divider.visibility = View.GONE
                message.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
                message.text = marker.snippet
            }

            infoWind
        }

        // Polygons are requested before the permission check, so zones load whatever the user
        // decides about permission.
        deliveryPresenter.getPolygons()
        // If either permission is missing, both are requested together; only when both are already
        // granted is the my-location layer switched on here.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                FINE_LOCATION_PERMISSIONS_REQUEST_CODE
            )
        } else {
            map.setMyLocationEnabled(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the first result is read, which is the fine-location grant given the order of the
        // request array.
        if (requestCode == FINE_LOCATION_PERMISSIONS_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            map?.setMyLocationEnabled(true)
            // After a grant the location is fetched at once rather than waiting for another
            // drawPolygon call.
            deliveryPresenter.getLocation()
        }
    }

    override fun onStart() {
        // Each lifecycle callback is forwarded to the map view before the superclass call.
        requireBinding().mapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        requireBinding().mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        requireBinding().mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        requireBinding().mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onStop() {
        requireBinding().mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        requireBinding().mapView.onDestroy()
        super.onDestroy()
    }

    override fun drawPolygon(deliveryZones: List<DeliveryZone>) {
        this.deliveryZones.addAll(deliveryZones)
        // getLocation sits inside this loop, so it is called once for every zone drawn.
        deliveryZones.forEach { zone ->
            val points = ArrayList<SomeLocation>()
            // Each point is read as [latitude, longitude]; a point with fewer than two entries
            // throws here.
            zone.coordinates.forEach { point ->
                points.add(SomeLocation(point[0], point[1]))
            }

            val options = SomePolygonOptions(
                locationList = points,
                fillColor = getColor(zone.fillColor, zone.fillOpacity),
                strokeColor = getColor(zone.strokeColor, zone.strokeOpacity),
                strokeWidth = zone.strokeWidth
            )

            // Drawing depends on the map being ready; the zone is still kept in deliveryZones
            // either way.
            map?.addPolygon(options)

            deliveryPresenter.getLocation()
        }
    }

    override fun setUserLocation(location: Location) {
        // A user location is treated exactly like a tap at that position.
        onMapClick(SomeLocation(location.latitude, location.longitude))
    }

    private fun onMapClick(latLng: SomeLocation) {
        // A point equal to the current marker's position keeps the existing marker and its info
        // window.
        if (this.marker?.location == latLng) return
        marker?.remove()

        // The default marker has the not-included title and an empty snippet, so its description
        // is hidden.
        val notFoundZoneTitle = getString(R.string.delivery_zone_not_included)

        val markerOptions = SomeMarkerOptions(
            title = notFoundZoneTitle,
            snippet = "",
            icon = generateBitmapFromVectorResource(this, R.drawable.ic_marker_black),
            position = latLng
        )

        // The first zone that contains the point wins; the break stops later, overlapping zones
        // from overriding it.
        for (zone in deliveryZones) {
            if (LocationHelper.containsLocation(
                    latLng.latitude,
                    latLng.longitude,
                    zone.coordinates.map {
                        // Missing coordinate entries become 0.0 here instead of throwing as they
                        // do in drawPolygon.
                        it.toList().toLocationEntity()
                    },
                    false
                )
            ) {
                val currencySymbol = applicationSettings.currency

                // Free delivery shows the minimum order in the title and both sums in the snippet;
                // paid delivery shows the delivery fee in the title and the minimum order in the
                // snippet. For example, sums of 1000 and 200 are each passed through formatPrice
                // with the currency symbol appended after a space.
                val freeDelivery = zone.isFreeDelivery
                val minAmountOrderSumFormatted =
                    zone.minAmountOrderSum.toDouble().formatPrice() + " " + currencySymbol
                val deliveryAmountFormatted =
                    zone.deliveryAmount.toDouble().formatPrice() + " " + currencySymbol
                val infoTitle: String = if (freeDelivery) {
                    String.format(
                        getString(R.string.delivery_zone_info_title),
                        minAmountOrderSumFormatted
                    )
                } else {
                    String.format(
                        getString(R.string.delivery_zone_paid_delivery),
                        deliveryAmountFormatted
                    )
                }

                val snippet = if (freeDelivery) {
                    String.format(
                        getString(R.string.delivery_zone_info_snippet_free_delivery),
                        deliveryAmountFormatted,
                        minAmountOrderSumFormatted
                    )
                } else {
                    String.format(
                        getString(R.string.delivery_zone_info_snippet_paid_delivery),
                        minAmountOrderSumFormatted
                    )
                }

                markerOptions.title = infoTitle
                markerOptions.snippet = snippet

                break
            }
        }

        // addMarker gives null when the map is not ready, in which case the camera is not moved
        // and no window opens.
        marker = map?.addMarker(markerOptions)
        if (marker != null) {
            moveCamera(latLng)
            marker?.showInfoWindow()
        }
    }

    private fun moveCamera(latLng: SomeLocation) {
        map?.animateCamera(SomeCameraUpdate(latLng))
    }

    // A nine-character color is #RRGGBBAA; otherwise the alpha comes from the opacity
    private fun getColor(stringColor: String, opacity: Float): Int {
        // Example: "#11223380" becomes rgb "112233" and alpha "80", then "#80112233", the ARGB
        // order parseColor reads.
        return if (stringColor.length == 9) {
            val rgb = stringColor.substring(1, 7)
            val alp = stringColor.substring(7, 9)
            Color.parseColor("#$alp$rgb")
        } else {
            // Opacity 0.5 gives 127.5, rounded to 128, which is "80". Opacity 0.02 gives 5.1,
            // rounded to 5, which is "5" and is padded to "05" below.
            var alpha = Integer.toHexString((opacity * 100 / 100.0 * 255).roundToInt())
                .uppercase(Locale.ROOT)
            if (alpha.length == 1) alpha = "0$alpha"
            // Only the first "#" is removed, so colors given with or without it both become
            // "#AARRGGBB".
            Color.parseColor("#" + alpha + stringColor.replaceFirst("#", ""))
        }
    }

    private fun List<Double>.toLocationEntity(): LocationEntity {
        // Missing entries default to 0.0, so a short list still yields a LocationEntity.
        return LocationEntity(getOrNull(0) ?: .0, getOrNull(1) ?: .0)
    }

    companion object {
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"
        /**
         * onRequestPermissionsResult checks this code so that results from other requests are
         * ignored.
         */
        private const val FINE_LOCATION_PERMISSIONS_REQUEST_CODE = 299
    }
}
