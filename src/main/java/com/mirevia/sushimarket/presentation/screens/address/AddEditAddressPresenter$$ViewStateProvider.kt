/*
 * Supplies Moxy with a new `AddEditAddressView$$State` on each request for this presenter's view
 * state.
 */
package com.mirevia.sushimarket.presentation.screens.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AddEditAddressPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AddEditAddressView$$State`()
}
