/*
 * Sits between RegistrationPresenter and its views. Each RegistrationView call is recorded in the
 * command queue according to its strategy and then invoked on every attached view. The queue is
 * replayed to views that attach later. Every command uses AddToEndSingle except
 * registrationConfirmation.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.registration

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RegistrationView$$State` : RegistrationView, MvpViewState<RegistrationView>() {
    override fun showLoading(show: Boolean) {
        val command: ShowLoadingCommand = ShowLoadingCommand(show)
        // Recorded before the view check, so a loading state set while the activity is gone is
        // shown when it returns.
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showLoading(show)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showError(message: Int) {
        val command: ShowErrorCommand = ShowErrorCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showError(message)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * showError and hideError are separate kinds of command, so both can sit in the queue. After
     * showError and then hideError, a reattached view replays both in that order and ends with no
     * dialog. A later showError moves to the end of the queue, and the dialog shows again.
     */
    override fun hideError() {
        val command: HideErrorCommand = HideErrorCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideError()
        }
        this.viewCommands.afterApply(command)
    }

    override fun setEnabledRegister(enabled: Boolean) {
        // Only the last enabled value survives. For example, false followed by true replays just
        // true.
        val command: SetEnabledRegisterCommand = SetEnabledRegisterCommand(enabled)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setEnabledRegister(enabled)
        }
        this.viewCommands.afterApply(command)
    }

    override fun registrationConfirmation(phoneNumber: String) {
        val command: RegistrationConfirmationCommand = RegistrationConfirmationCommand(phoneNumber)
        this.viewCommands.beforeApply(command)
        // Returning before afterApply leaves a OneExecution command queued. A confirmation issued
        // while no activity is attached is therefore delivered when one attaches.
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.registrationConfirmation(phoneNumber)
        }
        // Here OneExecution removes the command once every attached view has run it.
        this.viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<RegistrationView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.showLoading(show)
        }
    }

    inner class ShowErrorCommand(val message: Int) :
        ViewCommand<RegistrationView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.showError(message)
        }
    }

    inner class HideErrorCommand :
        ViewCommand<RegistrationView>("hideError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.hideError()
        }
    }

    inner class SetEnabledRegisterCommand(val enabled: Boolean) :
        ViewCommand<RegistrationView>("setEnabledRegister", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.setEnabledRegister(enabled)
        }
    }

    /**
     * Stored under OneExecution, so this navigation is delivered once and not replayed to a recreated view.
     */
    inner class RegistrationConfirmationCommand(val phoneNumber: String) :
        ViewCommand<RegistrationView>(
            "registrationConfirmation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.registrationConfirmation(phoneNumber)
        }
    }
}
