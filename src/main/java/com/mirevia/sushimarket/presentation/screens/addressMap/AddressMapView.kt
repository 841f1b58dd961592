/*
 * Lists the screen's view commands, and by default each one is stored with AddToEndSingleStrategy
 * for replay to views that reattach.
 */
package com.mirevia.sushimarket.presentation.screens.addressMap

import com.mirevia.sushimarket.managers.addresses.Address
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddressMapView : MvpView {

    fun showAddress(address: Address?)
    fun showLoading(show: Boolean)
    fun showError(messageId: Int)
    fun saveSuccessful()
}
