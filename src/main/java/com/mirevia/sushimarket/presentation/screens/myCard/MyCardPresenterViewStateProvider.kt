/*
 * Supplies Moxy with the MyCardView$$State object behind MyCardPresenter's viewState, which
 * records view commands.
 */
package com.mirevia.sushimarket.presentation.screens.myCard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MyCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MyCardView$$State`()
}
