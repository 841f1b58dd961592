/*
 * Defines the calls the addresses presenter makes on its screen. The strategy keeps only the
 * latest call of each method for replay.
 */
package com.mirevia.sushimarket.presentation.screens.addresses

import com.mirevia.sushimarket.managers.addresses.Address
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddressesView : MvpView {
    /**
     * selectedAddress defaults to null, meaning no address is highlighted.
     */
    fun showAddresses(addresses: List<Address>, selectedAddress: Address? = null)
    fun showLoading(show: Boolean)
}
