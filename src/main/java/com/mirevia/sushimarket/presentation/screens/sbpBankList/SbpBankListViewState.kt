/*
 * Stands in for SbpBankListView. Each call is wrapped in a command, recorded in viewCommands by
 * its strategy, then forwarded to every attached view. Moxy replays commands saved while no view
 * is attached once a view attaches.
 */
package com.mirevia.sushimarket.presentation.screens.sbpBankList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import sbp.payments.sdk.entity.BankDictionary

class `SbpBankListView$$State` : MvpViewState<SbpBankListView>(), SbpBankListView {
    override fun showLoading(show: Boolean) {
        ShowLoadingCommand(show).apply {
            viewCommands.beforeApply(this)
            // Returning here after beforeApply keeps the command stored, so a detached screen
            // still gets the latest loading state, error or list later, and afterApply is skipped.
            if (hasNotView()) return
            views.forEach { it.showLoading(show) }
            viewCommands.afterApply(this)
        }
    }

    override fun showError(messageId: Int) {
        ShowErrorCommand(messageId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(messageId) }
            viewCommands.afterApply(this)
        }
    }

    override fun showBankList(banks: List<BankDictionary>) {
        ShowBankListCommand(banks).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showBankList(banks) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Tag and strategy match the interface, so a new showLoading command replaces the previous one
     * instead of piling up.
     */
    inner class ShowLoadingCommand(val show: Boolean): ViewCommand<SbpBankListView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SbpBankListView) = view.showLoading(show)
    }

    inner class ShowErrorCommand(val messageId: Int): ViewCommand<SbpBankListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SbpBankListView) = view.showError(messageId)
    }

    inner class ShowBankListCommand(val banks: List<BankDictionary>): ViewCommand<SbpBankListView>("showBankList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SbpBankListView) = view.showBankList(banks)
    }
}
