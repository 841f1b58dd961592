/*
 * Gives Moxy a new RepeatOrderView$$State whenever it needs the view state for
 * RepeatOrderPresenter.
 */
package com.mirevia.sushimarket.presentation.screens.repeatOrder

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RepeatOrderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RepeatOrderView$$State`()
}
