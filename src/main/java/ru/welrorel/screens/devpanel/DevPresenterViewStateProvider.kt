/*
 * Gives Moxy the DevView$$State instance that the presenter's viewState calls go through.
 */
package ru.welrorel.screens.devpanel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DevPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DevView$$State`()
    }
}
