/*
 * Stands between a login presenter and its attached views. Each LoginView method wraps its
 * arguments in a command and lets the command queue record it according to the command's strategy.
 * It then calls every attached view directly. Moxy replays this queue to a view that attaches
 * later, so the strategy decides what a recreated screen sees again. Each inner command class only
 * stores its arguments and calls the same view method again on replay.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.login

import com.mirevia.sushimarket.core.schemas.Mask
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `LoginView$$State` : LoginView, MvpViewState<LoginView>() {
    override fun setPhoneCodeAdapter(masks: List<Mask>) {
        val command: SetPhoneCodeAdapterCommand = SetPhoneCodeAdapterCommand(masks)
        // beforeApply runs before the no-view check, so the call is recorded even while no screen
        // is attached and can be replayed once one attaches.
        this.viewCommands.beforeApply(command)
        // With no views the method returns before afterApply, so the queue stays as beforeApply
        // left it.
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setPhoneCodeAdapter(masks)
        }
        // afterApply lets the strategy drop the command once it is delivered. AddToEndSingle keeps
        // it, because it already replaced the earlier command of the same kind in beforeApply.
        this.viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command: ShowLoadingCommand = ShowLoadingCommand(show)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showLoading(show)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showLoginError(message: Int) {
        val command: ShowLoginErrorCommand = ShowLoginErrorCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showLoginError(message)
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideLoginError() {
        val command: HideLoginErrorCommand = HideLoginErrorCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideLoginError()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showTimer(show: Boolean, second: Long) {
        // Both arguments travel in one command, so a replay restores the last visibility together
        // with its seconds value. For example, showTimer(true, 30) followed by showTimer(false, 0)
        // leaves only (false, 0) in the queue.
        val command: ShowTimerCommand = ShowTimerCommand(show, second)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showTimer(show, second)
        }
        this.viewCommands.afterApply(command)
    }

    override fun loginConfirmation(phoneNumber: String?) {
        // Under SkipStrategy, beforeApply stores nothing, so this navigation reaches only the
        // views attached at the moment of the call.
        val command: LoginConfirmationCommand = LoginConfirmationCommand(phoneNumber)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.loginConfirmation(phoneNumber)
        }
        this.viewCommands.afterApply(command)
    }

    override fun openRegistration(phoneNumber: String?) {
        val command: OpenRegistrationCommand = OpenRegistrationCommand(phoneNumber)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openRegistration(phoneNumber)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The class passed after the tag names the strategy the queue uses for this command, matching
     * the annotation on the interface method.
     */
    inner class SetPhoneCodeAdapterCommand(val masks: List<Mask>) :
        ViewCommand<LoginView>("setPhoneCodeAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setPhoneCodeAdapter(masks)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<LoginView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showLoading(show)
        }
    }

    inner class ShowLoginErrorCommand(val message: Int) :
        ViewCommand<LoginView>("showLoginError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showLoginError(message)
        }
    }

    inner class HideLoginErrorCommand :
        ViewCommand<LoginView>("hideLoginError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.hideLoginError()
        }
    }

    inner class ShowTimerCommand(val show: Boolean, val second: Long) :
        ViewCommand<LoginView>("showTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showTimer(show, second)
        }
    }

    /**
     * Carries SkipStrategy, matching the annotation on loginConfirmation in LoginView.
     */
    inner class LoginConfirmationCommand(val phoneNumber: String?) :
        ViewCommand<LoginView>("loginConfirmation", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.loginConfirmation(phoneNumber)
        }
    }

    inner class OpenRegistrationCommand(val phoneNumber: String?) :
        ViewCommand<LoginView>("openRegistration", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openRegistration(phoneNumber)
        }
    }
}
