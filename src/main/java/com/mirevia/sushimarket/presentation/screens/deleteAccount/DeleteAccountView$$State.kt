/*
 * Stands between the presenter and any attached DeleteAccountView. Each call becomes a command
 * that is recorded, forwarded to every attached view, and kept so Moxy can replay it when a view
 * attaches later. With no view attached, the command is recorded but not applied. Every command
 * uses AddToEndSingleStrategy, so the queue holds only the latest command of each name; for
 * example, showLoading(false) replaces an earlier showLoading(true).
 */
package com.mirevia.sushimarket.presentation.screens.deleteAccount

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DeleteAccountView$$State` : MvpViewState<DeleteAccountView>(), DeleteAccountView {

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply; the command stays queued from beforeApply and is
        // applied on the next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(messageId: Int) {
        val command = ShowErrorCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(messageId)
        }

        viewCommands.afterApply(command)
    }

    override fun successfulDelete() {
        val command = SuccessfulDeleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.successfulDelete()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument so that a replay after reattach shows the same state.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<DeleteAccountView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.showLoading(show)
        }
    }

    inner class ShowErrorCommand(val messageId: Int) : ViewCommand<DeleteAccountView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.showError(messageId)
        }
    }

    inner class SuccessfulDeleteCommand : ViewCommand<DeleteAccountView>("successfulDelete", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.successfulDelete()
        }
    }
}
