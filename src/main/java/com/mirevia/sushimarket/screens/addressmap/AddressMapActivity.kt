/*
 * Lets the user pick a delivery point on a map. The map opens on the configured city and shows the
 * coordinates of the camera centre live as the map moves. The save button hands that centre's
 * latitude and longitude to addressMapPresenter.calculateDelivery. deliveryPresenter supplies
 * delivery zones that drawPolygon paints over the map, and once location permission is granted the
 * camera animates to the device's last known location. The map field is set only inside the
 * getMapAsync callback, and every path that reads it (camera moves, polygons, my-location) starts
 * from that callback. Each lifecycle event is forwarded to the MapView, and saveSuccessful ends
 * the screen with RESULT_OK.
 */
package com.mirevia.sushimarket.screens.addressmap

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.DeliveryZone
import com.mirevia.sushimarket.databinding.ActivityAddressMapBinding
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule
import com.mirevia.sushimarket.managers.addresses.Address
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.addressMap.AddressMapPresenter
import com.mirevia.sushimarket.presentation.screens.addressMap.AddressMapView
import com.mirevia.sushimarket.presentation.screens.delivery.DaggerDeliveryComponent
import com.mirevia.sushimarket.presentation.screens.delivery.DeliveryPresenter
import com.mirevia.sushimarket.presentation.screens.delivery.DeliveryView
import com.mirevia.sushimarket.utils.UiUtils
import moxy.presenter.InjectPresenter

class AddressMapActivity : BaseBindingActivity<ActivityAddressMapBinding>(
    ActivityAddressMapBinding::inflate
), DeliveryView, AddressMapView, OnCameraMoveListener {

    @InjectPresenter
    lateinit var deliveryPresenter: DeliveryPresenter

    @InjectPresenter
    lateinit var addressMapPresenter: AddressMapPresenter

    private lateinit var map: GoogleMap
    private var fusedLocationClient: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(requireBinding().root)
        UiUtils.actionBar(supportActionBar, R.string.address_on_map, R.drawable.ic_arrow_left)
        // The component is built with this activity's location module before getPolygons is called
        // from the map callback.
        deliveryPresenter.ingest(
            DaggerDeliveryComponent.builder()
                .locationServiceModule(LocationServiceModule(this))
                .appComponent(Application.getComponent()).build())
        // Both extras are optional, and a missing index (default -1) is passed to setAddress as
        // null rather than -1.
        intent?.extras?.let {
            addressMapPresenter.setAddress(
                it.getSerializable(ADDRESS) as Address?,
                it.getInt(ADDRESS_INDEX, -1).takeIf { index -> index != -1 }
            )
        }

        // Maps is initialised before the MapView receives onCreate with the saved state.
        MapsInitializer.initialize(applicationContext)
        requireBinding().mapView.onCreate(savedInstanceState)
        requireBinding().mapView.getMapAsync { googleGoogleMap ->
            val latLng = applicationSettings.city?.run { LatLng(latitude, longitude) } ?: return@getMapAsync
            map = googleGoogleMap
            googleGoogleMap.uiSettings.isCompassEnabled = true
            googleGoogleMap.uiSettings.isZoomControlsEnabled = true
            googleGoogleMap.isIndoorEnabled = false
            googleGoogleMap.setOnCameraMoveListener(this@AddressMapActivity)
            googleGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            // Fills the coordinate label for the starting point before the user moves the map.
            showCoordinates(latLng)
            deliveryPresenter.getPolygons()
            // Permission is checked once when the map is ready and again on each tap of the
            // location button.
            checkSelfPermission()

            requireBinding().myLocation.setOnClickListener {
                checkSelfPermission()
            }

            requireBinding().saveCoordinates.setOnClickListener {
                // Reads the camera target at tap time, so the saved point is whatever lies under
                // the map centre.
                googleGoogleMap.cameraPosition.target.run { addressMapPresenter.calculateDelivery(latitude, longitude) }
            }
        }
    }

    /**
     * Reading map here is fine because this listener is registered only after map is assigned.
     */
    override fun onCameraMove() {
        showCoordinates(map.cameraPosition.target)
    }

    /**
     * Left empty because the device position is fetched directly in setMyLocation.
     */
    override fun setUserLocation(location: Location) {}

    override fun drawPolygon(deliveryZones: List<DeliveryZone>) {
        // Each zone becomes its own polygon, with every coordinate entry read as index 0 latitude
        // and index 1 longitude.
        deliveryZones.forEach { zone ->
            val polygon = PolygonOptions().addAll(zone.coordinates.map { LatLng(it[0], it[1]) })
                .run {
                    val fillColor = getColor(zone.fillColor, zone.fillOpacity)
                    val strokeColor = getColor(zone.strokeColor, zone.strokeOpacity)

                    fillColor(fillColor)
                    strokeColor(strokeColor)
                    strokeWidth(zone.strokeWidth)
                    clickable(true)
                    map.addPolygon(this)
                }
            polygon.tag = zone.id
        }
    }

    override fun showAddress(address: Address?) {
        // INVISIBLE keeps the label's space in the layout while no address is shown.
        requireBinding().address.visibility = if (address == null) View.INVISIBLE else View.VISIBLE
        requireBinding().address.text = address?.getAddress(this)
    }

    override fun showLoading(show: Boolean) {
        requireBinding().progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // Save is disabled while loading, so calculateDelivery cannot be started a second time
        // meanwhile.
        requireBinding().saveCoordinates.isEnabled = !show
    }

    override fun showError(messageId: Int) {
        AlertDialogFactory.show(this, getString(R.string.attention), getString(messageId),
            getString(R.string.button_ok), null, null, null)
    }

    override fun saveSuccessful() {
        // Returns the launching intent, extras included, as the result data.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * ADDRESS and ADDRESS_INDEX are the extra keys read in onCreate, and PERMISSIONS_REQUEST pairs
     * the permission request with its result.
     */
    companion object {
        private const val PERMISSIONS_REQUEST: Int = 1

        const val ADDRESS = "address"
        const val ADDRESS_INDEX = "address_index"
    }

    /**
     * This and the following lifecycle overrides forward each event to mapView, which needs them
     * to load, draw and release the map.
     */
    override fun onStart() {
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

    @SuppressLint("MissingPermission", "MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, which is the fine-location entry of the requested
        // pair; a denial leaves the camera where it is.
        if (requestCode == PERMISSIONS_REQUEST && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            setMyLocation()
        }
    }

    private fun checkSelfPermission() {
        // Both permissions must already be granted to skip the request; otherwise both are
        // requested and the answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            setMyLocation()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                ), PERMISSIONS_REQUEST
            )
        }
    }

    /**
     * Animates, unlike the instant move at start-up, and sets the label to the destination
     * directly.
     */
    private fun moveCamera(latLng: LatLng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        showCoordinates(latLng)
    }

    private fun showCoordinates(latLng: LatLng) {
        // Six decimals separated by a semicolon, e.g. "12.345678; 98.765432", formatted with the
        // default locale's decimal separator.
        requireBinding().coordinates.text = String.format("%.6f; %.6f", latLng.latitude, latLng.longitude)
    }

    @SuppressLint("MissingPermission")
    private fun setMyLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // lastLocation can deliver null when no fix is cached, and in that case the camera is not
        // moved.
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            location?.run {
                val latLng = LatLng(location.latitude, location.longitude)
                moveCamera(latLng)
            }
        }
    }

    /**
     * Converts a hex colour string into an ARGB int. A nine-character string already carries
     * alpha, e.g. "#11223344" becomes "#44112233"; any other length takes its alpha from opacity.
     */
    private fun getColor(stringColor: String, opacity: Float): Int {
        return if (stringColor.length == 9) {
            // "#RRGGBBAA" -> "#AARRGGBB"
            val color = stringColor.substring(7, 9) + stringColor.substring(1, 7)
            Color.parseColor("#$color")
        } else {
            // An opacity above 0.6 uses the fixed "99"; otherwise opacity is scaled to 0..255 and
            // written as two hex digits. For example, 0.5 gives 127, which is "7f", so "#ff0000"
            // becomes "#7fff0000".
            val alpha = (if (opacity > 0.6) "99" else "%02x".format((opacity * 255).toInt()))
            Color.parseColor("#$alpha" + stringColor.replaceFirst("#".toRegex(), ""))
        }
    }
}
