/*
 * Drives the add/edit address screen: it suggests streets for a typed query, asks the server
 * whether an address can be delivered to, and then stores it. calculateDelivery fills the address
 * from the selected city, the stored profile and the coordinates set earlier through
 * setAddressParams, then requests delivery terms. On a positive answer it passes the address, now
 * holding the server's coordinates, to saveAddress. saveAddress either edits an existing entry or
 * saves a new one through ApplicationAddresses and keeps the delivery result there. Every outcome
 * reaches the screen only through viewState commands, and each subscription is handed to
 * unSubscribeOnDestroy.
 */
package com.mirevia.sushimarket.presentation.screens.address

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.requests.CalculateDeliveryMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.FindAddressByStringMethodRequest
import com.mirevia.sushimarket.core.schemas.responses.CalculateDeliveryMethodResponse
import com.mirevia.sushimarket.core.schemas.responses.FindAddressByStringMethodResponse
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.managers.Basket
import com.mirevia.sushimarket.managers.addresses.Address
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class AddEditAddressPresenter : BasePresenter<AddEditAddressView>() {

    @Inject
    lateinit var serverApiService: ServerApiService
    @Inject
    lateinit var applicationSettings: ApplicationSettings
    @Inject
    lateinit var applicationAddresses: ApplicationAddresses
    @Inject
    lateinit var basket: Basket

    /**
     * Coordinates chosen for the current address, where an empty array means none were chosen;
     * only setAddressParams and clearAddressParams change it, and calculateDelivery copies it into
     * the address before the Turkey check.
     */
    var coordinates: Array<Double> = arrayOf()
        private set
    /**
     * Set together with coordinates and reset by clearAddressParams; this presenter only stores
     * and exposes it.
     */
    var isStreetWithBuilding = false
        private set

    /**
     * The lateinit services above are filled here by the application component, so none of them
     * may be read before construction ends.
     */
    init {
        Application.getComponent().inject(this)
    }

    /**
     * True only when the selected city's codeString is "TR" in any letter case, e.g. "tr"; with no
     * city or no code the nullable equals yields false.
     */
    private val isTurkey: Boolean
        get() = applicationSettings.city?.codeString
            .equals("TR", ignoreCase = true)

    fun clearAddressParams() {
        coordinates = arrayOf()
        isStreetWithBuilding = false
    }

    fun setAddressParams(coordinates: Array<Double>, isStreetWithBuilding: Boolean) {
        this.coordinates = coordinates
        this.isStreetWithBuilding = isStreetWithBuilding
    }

    fun findAddressByString(query: String) {
        // A blank query such as three spaces returns before the spinner is shown or a request is
        // sent.
        if (query.trim().isEmpty()) {
            return
        }

        viewState.showLoadingStreet(true)

        val request = FindAddressByStringMethodRequest().apply {
            string = query
            cityId = applicationSettings.city?._id ?: ""
        }
        // The lookup runs on the io scheduler and its result is delivered on the Android main
        // thread, where the view commands are issued.
        val observable = serverApiService.FindAddressByStringMethod(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        unSubscribeOnDestroy(observable.subscribe({ response ->
            viewState.showLoadingStreet(false)
            val result = response.result as FindAddressByStringMethodResponse.Result
            viewState.updateAutoCompleteAdapter(result.values)
        }, { throwable ->
            viewState.showLoadingStreet(false)
            // A failed lookup hides the spinner and only prints the error, so the user gets no
            // message.
            throwable.printStackTrace()
        }))
    }

    fun calculateDelivery(address: Address, index: Int?, skipCoordinates: Boolean) {
        val city = applicationSettings.city
        // Without a selected city id nothing is sent; past this check city is never null.
        if (city?._id.isNullOrBlank()) {
            viewState.showError(R.string.activity_ordering_city_is_empty)
            return
        }

        // put profile and city information
        val profile = applicationSettings.profile
        // Name and phone come from the stored profile when there is one; otherwise the address
        // keeps what it already holds.
        if (profile != null) {
            address.firstName = profile.firstName
            address.phone = profile.phone
        }
        if (city != null) {
            address.cityId = city._id
            address.city = city.name
        }
        // The presenter's coordinates always overwrite the address's own, so after
        // clearAddressParams the address carries an empty array.
        address.coordinates = coordinates

        // addresses in Turkey need coordinates unless they are explicitly skipped
        if (isTurkey && coordinates.isEmpty() && !skipCoordinates) {
            // Example: city code "tr", no coordinates set, skipCoordinates false: the view gets
            // the address for an alert and no request is made; a call with skipCoordinates true
            // passes this check.
            viewState.showAlert(address)
            return
        }

        // Loading is shown and the save button disabled while the delivery check runs.
        viewState.showLoading(true)
        viewState.enableSaveButton(false)

        val body = CalculateDeliveryMethodRequest().apply {
            cityId = city?._id
            deliveryAddressStreet = address.street
            deliveryAddressBuilding = address.building
            orderSumRub = basket.orderSumWithGiftAndPackaging
            coordinates = address.coordinates
        }
        val observable = serverApiService.CalculateDeliveryMethod(body).compose(RxUtils.applySchedulers())

        unSubscribeOnDestroy(observable.subscribe({ response ->
            viewState.showLoading(false)
            // The answer counts as usable only if NetworkHelper accepts it and all four delivery
            // fields are present; if any is missing, the server's error text is shown instead.
            if (!NetworkHelper.isResponseValid(response)
                || response.result.isDeliveryAvailable == null
                || response.result.minimumOrderSumRub == null
                || response.result.freeDeliverySumRub == null
                || response.result.isPriceCalculated == null) {
                viewState.showError(NetworkHelper.getErrorMessage(response))
            } else if (java.lang.Boolean.TRUE == response.result.isDeliveryAvailable) {
                // When delivery is available, the server's latitude and longitude, in that order,
                // replace whatever coordinates were set, before saving.
                address.coordinates = arrayOf<Double>(response.result.latitude, response.result.longitude)
                saveAddress(address, index, response.result)

            } else {
                // A valid answer with delivery unavailable only tells the view, and nothing is
                // saved.
                viewState.showNoDeliveryThisAddress(true)
            }
        }, { throwable ->
            NetworkHelper.logNetworkError(throwable, javaClass.simpleName)
            // Transport failures are logged under this class's simple name and shown as a
            // no-connection error.
            viewState.showLoading(false)
            viewState.showError(R.string.server_no_connection)
        }))
    }

    /**
     * Stores the checked address: a non-null index edits that entry, and null saves a new one with
     * the flag true. The delivery result is put on ApplicationAddresses as soon as the observable
     * is built and is cleared again if saving fails, so it stays only after a successful save.
     */
    private fun saveAddress(address: Address, index: Int?, result: CalculateDeliveryMethodResponse.Result) {
        // The delivery callback has just hidden loading, so it is shown again for the save.
        viewState.showLoading(true)

        val observable : Observable<Boolean> = if (index != null) {
            applicationAddresses.edit(index, address)
        } else {
            applicationAddresses.save(address, true)
        }

        // put calculate delivery helper
        applicationAddresses.calculateDelivery = result

        // Success hides loading and reports the save to the view.
        unSubscribeOnDestroy(observable.compose(RxUtils.applySchedulers()).subscribe({
            viewState.showLoading(false)
            viewState.saveSuccessfully()
        }, { throwable ->
            NetworkHelper.logNetworkError(throwable, javaClass.simpleName)
            // reset calculate delivery, because address save is not success
            applicationAddresses.calculateDelivery = null

            viewState.showLoading(false)
            viewState.showError(R.string.failed_save_address)
        }))
    }
}
