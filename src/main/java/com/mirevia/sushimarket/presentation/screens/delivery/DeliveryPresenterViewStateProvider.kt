/*
 * Gives Moxy a new DeliveryView$$State on each call, which records DeliveryPresenter's view
 * commands and replays them.
 */
package com.mirevia.sushimarket.presentation.screens.delivery

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by name
class `DeliveryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DeliveryView$$State`()
    }
}
