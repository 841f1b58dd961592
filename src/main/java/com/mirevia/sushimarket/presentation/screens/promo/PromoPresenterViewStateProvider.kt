/*
 * Supplies PromoView$$State, the object PromoPresenter uses as its viewState.
 */
package com.mirevia.sushimarket.presentation.screens.promo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromoView$$State`()
    }
}
