/*
 * Implements MyCardView as a proxy that records each call as a command and forwards it to every
 * attached view, so a view that attaches later gets the queued calls replayed. Each method wraps
 * its arguments in an inner command, passes it to viewCommands.beforeApply, returns early when no
 * view is attached, and otherwise calls each view directly before afterApply. Every command uses
 * AddToEndSingleStrategy, so the queue holds at most one command per method.
 */
package com.mirevia.sushimarket.presentation.screens.myCard

import com.mirevia.sushimarket.core.schemas.CardOutput
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `MyCardView$$State` : MvpViewState<MyCardView>(), MyCardView {
    override fun showUserCards(cardList: List<CardOutput>) {
        val command = ShowUserCardsCommand(cardList)
        // The command is queued before the view check, so the call is kept even when nothing is
        // attached; AddToEndSingleStrategy drops any earlier ShowUserCardsCommand, so only the
        // newest list is replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showUserCards(cardList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply is what replay runs on a view that attaches later, sending it the stored list again.
     */
    inner class ShowUserCardsCommand(val cardList: List<CardOutput>)
        : ViewCommand<MyCardView>("showUserCards", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyCardView) {
            view.showUserCards(cardList)
        }
    }

    override fun changeEditMode(editMode: Boolean) {
        val command = ChangeEditModeCommand(editMode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.changeEditMode(editMode)
        }

        viewCommands.afterApply(command)
    }

    inner class ChangeEditModeCommand(val editMode: Boolean)
        : ViewCommand<MyCardView>("changeEditMode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyCardView) {
            view.changeEditMode(editMode)
        }
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        // Example: showLoading(true) then showLoading(false) while detached leave only
        // ShowLoadingCommand(false) queued, so an attaching view receives showLoading(false) once
        // and never true.
        if (hasNotView()) return

        views.forEach { it.showLoading(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val show: Boolean)
        : ViewCommand<MyCardView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyCardView) {
            view.showLoading(show)
        }
    }

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val show: Boolean)
        : ViewCommand<MyCardView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyCardView) {
            view.showError(show)
        }
    }

    override fun showSnackbarError(messageId: Int) {
        val command = ShowSnackbarErrorCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSnackbarError(messageId) }

        viewCommands.afterApply(command)
    }

    /**
     * The last messageId stays queued, so a view that attaches after the call still receives
     * showSnackbarError with it.
     */
    inner class ShowSnackbarErrorCommand(val messageId: Int)
        : ViewCommand<MyCardView>("showSnackbarError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyCardView) {
            view.showSnackbarError(messageId)
        }
    }

}
