/*
 * Supplies Moxy with a new CardPaymentView state object for CardPaymentPresenter each time one is
 * requested.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.cardPayment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CardPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CardPaymentView$$State`()
}
