/*
 * Validates an address's map coordinates with a server delivery calculation and, when delivery is
 * available, stores the address and the calculation result. A caller must call setAddress first,
 * because calculateDelivery reports an error while no address is set. That address instance is
 * then changed in place, the request is built from it, and on success saveAddress either edits an
 * existing entry or adds a new one. Every view update goes through viewState, and each
 * subscription is released through unSubscribeOnDestroy when the presenter is destroyed.
 */
package com.mirevia.sushimarket.presentation.screens.addressMap

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.requests.CalculateDeliveryMethodRequest
import com.mirevia.sushimarket.core.schemas.responses.CalculateDeliveryMethodResponse
import com.mirevia.sushimarket.managers.Basket
import com.mirevia.sushimarket.managers.addresses.Address
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class AddressMapPresenter : BasePresenter<AddressMapView>() {

    @Inject
    lateinit var serverApiService: ServerApiService
    @Inject
    lateinit var applicationAddresses: ApplicationAddresses
    @Inject
    lateinit var basket: Basket

    /**
     * Can only be changed from outside through setAddress, which also sends it to the view.
     */
    var address: Address? = null
        private set
    /**
     * A null value means the address is new and is saved as a new entry, while a non-null value is
     * the position passed to edit.
     */
    var addressIndex: Int? = null

    init {
        // Fills the @Inject fields on construction, so they are ready before any method reads
        // them.
        Application.getComponent().inject(this)
    }

    fun setAddress(address: Address?, addressIndex: Int?) {
        this.address = address
        this.addressIndex = addressIndex

        viewState.showAddress(address)
    }

    fun calculateDelivery(latitude: Double, longitude: Double) {
        // A local copy lets the compiler treat the address as non-null after the check, although
        // the request block below reads the property again.
        val address = address
        if (address == null) {
            viewState.showError(R.string.activity_ordering_enter_address)
            return
        }

        // Overwrites the coordinates on the held Address instance, so the new values stay on it
        // even when the request or the save fails.
        address.coordinates = arrayOf(latitude, longitude)

        viewState.showLoading(true)
        val requestObj = CalculateDeliveryMethodRequest().apply {
            cityId = this@AddressMapPresenter.address?.cityId
            deliveryAddressStreet = this@AddressMapPresenter.address?.street
            deliveryAddressBuilding = this@AddressMapPresenter.address?.building
            orderSumRub = basket.orderSumWithGiftAndPackaging
            coordinates = this@AddressMapPresenter.address?.coordinates
        }

        serverApiService.CalculateDeliveryMethod(requestObj)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                viewState.showLoading(false)
                // A missing field in the result counts as an invalid response, so the server's
                // error message is shown instead of a partial result.
                if (
                    !NetworkHelper.isResponseValid(it)
                        || it.result.isDeliveryAvailable == null
                        || it.result.minimumOrderSumRub == null
                        || it.result.freeDeliverySumRub == null
                        || it.result.isPriceCalculated == null
                ) {
                    viewState.showError(NetworkHelper.getErrorMessage(it))
                    return@subscribe
                }

                // This value is known to be non-null because of the check above.
                if (it.result.isDeliveryAvailable!!) {
                    saveAddress(this.address!!, addressIndex, it.result)
                } else {
                    viewState.showError(R.string.no_delivery_this_address)
                }
            }, {
                NetworkHelper.logNetworkError(it, javaClass.simpleName)
                viewState.showLoading(false)
                viewState.showError(R.string.server_no_connection)
            })
            .apply { unSubscribeOnDestroy(this) }
    }

    /**
     * Add or change the address and store the delivery calculation result
     */
    private fun saveAddress(address: Address, index: Int?, result: CalculateDeliveryMethodResponse.Result) {
        viewState.showLoading(true)
        // When an index is given, the existing entry is replaced. Without an index, the address is
        // saved as a new entry with the flag true.
        val saveObservable = if (index != null) applicationAddresses.edit(index, address)
        else applicationAddresses.save(address, true)

        // The result is cached before the save finishes, and it is cleared again in the error
        // branch.
        applicationAddresses.calculateDelivery = result

        saveObservable
            .compose(RxUtils.applySchedulers())
            .subscribe({
                viewState.showLoading(false)
                viewState.saveSuccessful()
            }, {
                NetworkHelper.logNetworkError(it, javaClass.simpleName)
                // Clears the cached calculation so it is not left behind for an address that
                // failed to save.
                applicationAddresses.calculateDelivery = null
                viewState.showLoading(false)
                viewState.showError(R.string.failed_save_address)
            }).apply { unSubscribeOnDestroy(this) }
    }
}
