/*
 * Gives Moxy the view state for AddressesPresenter, creating a new AddressesView$$State on each
 * call.
 */
package com.mirevia.sushimarket.presentation.screens.addresses

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddressesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddressesView$$State`()
    }
}
