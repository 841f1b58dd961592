/*
 * Gives Moxy the PaymentMethodsView$$State instance, which holds and replays view commands for
 * PaymentMethodsPresenter.
 */
package com.mirevia.sushimarket.presentation.screens.paymentMethods

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentMethodsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaymentMethodsView$$State`()
    }
}
