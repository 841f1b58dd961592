/*
 * Gives Moxy a new SbpBankListView$$State for each presenter, which queues and replays the
 * presenter's view commands.
 */
package com.mirevia.sushimarket.presentation.screens.sbpBankList

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SbpBankListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SbpBankListView$$State`()
    }
}
