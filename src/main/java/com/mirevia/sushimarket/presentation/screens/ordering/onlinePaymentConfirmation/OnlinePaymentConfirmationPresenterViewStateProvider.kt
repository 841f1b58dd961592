/*
 * Gives Moxy the presenter's view state by creating a new OnlinePaymentConfirmationView$$State on
 * every getViewState call.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OnlinePaymentConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `OnlinePaymentConfirmationView$$State`()
    }
}
