/*
 * Supplies the addresses sheet with the stored address list and the address to mark as selected.
 * loadAddresses sends three calls through the view state in a fixed order: loading on, the data,
 * then loading off.
 */
package com.mirevia.sushimarket.presentation.screens.addresses

import android.text.TextUtils
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.managers.addresses.Address
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses
import com.mirevia.sushimarket.presentation.base.BasePresenter
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class AddressesPresenter : BasePresenter<AddressesView>() {
    @Inject
    lateinit var applicationAddresses: ApplicationAddresses

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    init {
        // Runs at construction, so both lateinit fields are set before any method can use them.
        Application.getComponent().inject(this)
    }

    fun loadAddresses() {
        viewState.showLoading(true)
        viewState.showAddresses(getAddresses(), getSelectedAddress())
        viewState.showLoading(false)
    }

    private fun getAddresses(): List<Address> {
        return applicationAddresses.addressList
    }

    // The default address counts as selected only if it belongs to the current city
    private fun getSelectedAddress(): Address? {
        val defaultAddressIndex = applicationAddresses.defaultAddressIndex
        // -1 means there is no default address, and null is returned without checking the city.
        if (defaultAddressIndex != -1) {
            val selectedAddress: Address? = applicationAddresses.getAddressByIndex(defaultAddressIndex)
            val selectedCity = applicationSettings.city

            // Example: a default address with cityId c1 is returned when the current city's _id is
            // c1. A null address, a null city, an empty cityId or a different city all give null.
            if (selectedAddress != null && selectedCity != null &&
                !TextUtils.isEmpty(selectedAddress.cityId) &&
                selectedAddress.cityId == selectedCity._id
            ) {
                return selectedAddress
            }
        }
        return null
    }
}
