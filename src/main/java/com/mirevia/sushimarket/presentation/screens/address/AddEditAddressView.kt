/*
 * Declares the commands the address screen receives from its presenter: street suggestions,
 * loading flags, errors, the no-delivery notice, the coordinates alert and save success.
 */
package com.mirevia.sushimarket.presentation.screens.address

import com.mirevia.sushimarket.core.schemas.AddressByStringOutput
import com.mirevia.sushimarket.managers.addresses.Address
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method defaults to AddToEndSingleStrategy, so only its newest call is replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AddEditAddressView : MvpView {

    fun initStreetFieldWithAuthoComplete()
    fun updateAutoCompleteAdapter(data: List<AddressByStringOutput>)
    fun showLoadingStreet(show: Boolean)
    fun showLoading(show: Boolean)
    fun enableSaveButton(enable: Boolean)
    fun showError(message: String)
    fun showError(message: Int)
    fun showNoDeliveryThisAddress(show: Boolean)
    fun saveSuccessfully()
    fun showAlert(address: Address)
}
