/*
 * Gives Moxy a new OrderingView$$State whenever getViewState is called.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.ordering

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `OrderingView$$State`()
}
