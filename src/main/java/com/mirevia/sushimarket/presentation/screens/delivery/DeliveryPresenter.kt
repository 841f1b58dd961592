/*
 * Loads delivery zones for the selected city and the user's last known location, and passes each
 * to the Moxy view state. ingest must run before getPolygons or getLocation, because both read
 * lateinit injected fields that would throw if still unset. The zone request is switched onto
 * schedulers by RxUtils and tied to the presenter's lifetime through unSubscribeOnDestroy, and
 * request errors are ignored.
 */
package com.mirevia.sushimarket.presentation.screens.delivery

import android.location.Location
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.requests.GetDeliveryZonesMethodRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.services.LocationService
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class DeliveryPresenter : BasePresenter<DeliveryView>() {

    @Inject lateinit var serverApiService: ServerApiService
    @Inject lateinit var locationService: LocationService
    @Inject lateinit var applicationSettings: ApplicationSettings

    fun ingest(component: DeliveryComponent) {
        component.inject(this)
    }

    fun getPolygons() {
        GetDeliveryZonesMethodRequest().apply {
            // When no city is selected, null is passed as the city id.
            setCityId(applicationSettings.city?._id)
        }.let {
            unSubscribeOnDestroy(serverApiService.GetDeliveryZonesMethod(it)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (NetworkHelper.isResponseValid(it))
                            // Only the values of the result map are drawn, in the map's iteration
                            // order; an invalid response draws nothing.
                            viewState.drawPolygon(it.result.values.toList())
                    }, { }))
        }
    }

    fun getLocation() {
        locationService.requestLastLocation(object : LocationService.LocationServiceListener {
            override fun onLocationUpdate(location: Location) {
                // The location is saved to settings before the view receives it.
                applicationSettings.setLastLocation(location)
                viewState.setUserLocation(location)
            }
            // If no location is available, the view is left unchanged.
            override fun onLocationUnavailable() {}
        })
    }
}
