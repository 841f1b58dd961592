/*
 * Stands between the payment methods presenter and the views attached to it. Each interface call
 * is wrapped in a command object holding its arguments and handed to the command queue through
 * beforeApply. It is then forwarded to every attached view. With no view attached, the call
 * returns once it is queued, so the command is replayed when a view attaches. Under
 * AddToEndSingleStrategy, a new command removes any queued command with the same tag and goes to
 * the end, so the queue keeps one latest call per tag, in the order those latest calls arrived.
 */
package com.mirevia.sushimarket.presentation.screens.paymentMethods

import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * The presenter talks to this object, not to a view directly; views is the set of currently
 * attached views kept by MvpViewState.
 */
class `PaymentMethodsView$$State` : MvpViewState<PaymentMethodsView>(), PaymentMethodsView {

    override fun showOnlinePayButton(paymentMethod: OrderPaymentType) {
        val command = ShowOnlinePayButtonCommand(paymentMethod)
        // Queuing comes before the no-view check so that calls made while the screen is detached
        // are not lost; swapping these steps would drop them.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply; the queued command is applied later by the base class
        // when a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showOnlinePayButton(paymentMethod)
        }
        // Gives the strategy its post-delivery step; the command stays queued so views that attach
        // later receive it.
        viewCommands.afterApply(command)
    }

    /**
     * Its tag differs from the one for showLoadingPaymentMethods, so the two loading indicators
     * are queued and replayed independently.
     */
    override fun showLoading(show: Boolean, lockScreen: Boolean) {
        val command = ShowLoadingCommand(show, lockScreen)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(show, lockScreen)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(messageId: Int) {
        val command = ShowErrorCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(messageId)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        // ShowError1Command uses the same "showError" tag as ShowErrorCommand, so an error given
        // by text replaces a queued error given by id and the reverse; only the latest error of
        // either kind is replayed.
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorWithGoHistory(messageId: Int) {
        val command = ShowErrorWithGoHistoryCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorWithGoHistory(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideError has its own tag and does not remove a queued showError. For example, showError
     * then hideError leaves both queued in that order, so a re-attached view shows the error and
     * then hides it.
     */
    override fun hideError() {
        val command = HideErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideError()
        }
        viewCommands.afterApply(command)
    }

    override fun close() {
        // The close command is queued like the others, so it is also replayed to a view that
        // attaches after the call.
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    override fun showPaymentMethods(
        isDelivery: Boolean,
        paymentMethods: List<PaymentMethod.BasePayment>,
        savedCards: List<PaymentMethod.SavedCardPayment>,
        selectedItem: PaymentMethod
    ) {
        // The command keeps the lists it was given, and a replay passes those same list objects to
        // the newly attached view.
        val command = ShowPaymentMethodsCommand(isDelivery, paymentMethods, savedCards, selectedItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPaymentMethods(isDelivery, paymentMethods, savedCards, selectedItem)
        }
        viewCommands.afterApply(command)
    }

    override fun processPayment(
        paymentMethod: PaymentMethod,
        orderOutput: OrderOutput,
        orderAlert: OrderAlert?
    ) {
        // A null orderAlert is stored and replayed as null.
        val command = ProcessPaymentCommand(paymentMethod, orderOutput, orderAlert)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.processPayment(paymentMethod, orderOutput, orderAlert)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This method is not declared in PaymentMethodsView, so it comes from BasePaymentMethodsView;
     * it is queued and delivered like the others.
     */
    override fun showLoadingPaymentMethods(show: Boolean) {
        val command = ShowLoadingPaymentMethodsCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoadingPaymentMethods(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string passed to ViewCommand is what the strategy compares when deciding which
     * queued command a new one replaces.
     */
    inner class ShowOnlinePayButtonCommand(
        val paymentMethod: OrderPaymentType
    ) : ViewCommand<PaymentMethodsView>("showOnlinePayButton", AddToEndSingleStrategy::class.java) {
        /**
         * apply is what the queue calls to replay the stored arguments onto one view.
         */
        override fun apply(view: PaymentMethodsView) {
            view.showOnlinePayButton(paymentMethod)
        }
    }

    inner class ShowLoadingCommand(
        val show: Boolean,
        val lockScreen: Boolean,
    ) : ViewCommand<PaymentMethodsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.showLoading(show, lockScreen)
        }
    }

    inner class ShowErrorCommand(
        val messageId: Int,
    ) : ViewCommand<PaymentMethodsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.showError(messageId)
        }
    }

    inner class ShowError1Command(
        val message: String,
    ) : ViewCommand<PaymentMethodsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.showError(message)
        }
    }

    inner class ShowErrorWithGoHistoryCommand(
        val messageId: Int,
    ) : ViewCommand<PaymentMethodsView>("showErrorWithGoHistory", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.showErrorWithGoHistory(messageId)
        }
    }

    /**
     * Commands without arguments carry only their tag, so each new call simply takes the place of
     * the queued one.
     */
    inner class HideErrorCommand : ViewCommand<PaymentMethodsView>("hideError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.hideError()
        }
    }

    inner class CloseCommand : ViewCommand<PaymentMethodsView>("close", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.close()
        }
    }

    inner class ShowPaymentMethodsCommand(
        val isDelivery: Boolean,
        val paymentMethods: List<PaymentMethod.BasePayment>,
        val savedCards: List<PaymentMethod.SavedCardPayment>,
        val selectedItem: PaymentMethod,
    ) : ViewCommand<PaymentMethodsView>("showPaymentMethods", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.showPaymentMethods(isDelivery, paymentMethods, savedCards, selectedItem)
        }
    }

    inner class ProcessPaymentCommand(
        val paymentMethod: PaymentMethod,
        val orderOutput: OrderOutput,
        val orderAlert: OrderAlert?,
    ) : ViewCommand<PaymentMethodsView>("processPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.processPayment(paymentMethod, orderOutput, orderAlert)
        }
    }

    inner class ShowLoadingPaymentMethodsCommand(
        val show: Boolean,
    ) : ViewCommand<PaymentMethodsView>("showLoadingPaymentMethods", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodsView) {
            view.showLoadingPaymentMethods(show)
        }
    }
}
