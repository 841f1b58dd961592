/*
 * Supplies the presenter's view state to Moxy: each call returns a new AddressMapView$$State
 * instance.
 */
package com.mirevia.sushimarket.presentation.screens.addressMap

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddressMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddressMapView$$State`()
    }
}
