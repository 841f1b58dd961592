/*
 * Supplies the presenter's view state, returning a new PaymentView$$State each time it is
 * requested.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaymentView$$State`()
    }
}
