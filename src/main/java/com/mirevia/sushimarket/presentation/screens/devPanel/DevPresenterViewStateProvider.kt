/*
 * Gives Moxy a new DevView$$State on each call, which records DevPresenter's view commands and
 * replays them.
 */
package com.mirevia.sushimarket.presentation.screens.devPanel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by name
class `DevPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DevView$$State`()
    }
}
