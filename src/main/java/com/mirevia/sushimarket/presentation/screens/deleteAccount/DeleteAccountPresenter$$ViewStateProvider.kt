/*
 * Supplies Moxy with the command-queueing view state that the presenter's viewState calls go
 * through.
 */
package com.mirevia.sushimarket.presentation.screens.deleteAccount

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeleteAccountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeleteAccountView$$State`()
}
