/*
 * Turns each call the presenter makes on the payment screen into a command object and passes it on
 * to every attached view. Each override builds the command and lets its strategy update the queue
 * through beforeApply. It stops there if no view is attached; otherwise it calls the same method
 * on each view and finishes with afterApply. Commands under AddToEndSingleStrategy stay queued and
 * are replayed later through apply, while the SberPay and SBP commands run only on views attached
 * at the moment of the call.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.payment

import com.mirevia.sushimarket.core.schemas.responses.CreatePaymentByCryptogramMethodResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PaymentView$$State` : MvpViewState<PaymentView>(), PaymentView {

    override fun showPaymentError(messageId: Int) {
        val command = ShowPaymentErrorCommand(messageId)
        // beforeApply must run before the no-view check so the command is queued even when nothing
        // is attached. Under AddToEndSingleStrategy it also drops an earlier queued command of the
        // same kind, so only the latest one is replayed.
        viewCommands.beforeApply(command)
        // With no view attached, the call ends here and afterApply is skipped. The view sees the
        // call only when the queue is replayed to it later.
        if (hasNotView()) return
        // Attached views get the call directly, not through the command's apply.
        for (view in views) { view.showPaymentError(messageId) }
        viewCommands.afterApply(command)
    }

    override fun showPaymentError(message: String?) {
        // This overload has its own command class, separate from ShowPaymentErrorCommand, even
        // though both pass the tag showPaymentError.
        val command = ShowPaymentError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showPaymentError(message) }
        viewCommands.afterApply(command)
    }

    override fun hideDialog() {
        val command = HideDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideDialog() }
        viewCommands.afterApply(command)
    }

    override fun showPaymentLoading(show: Boolean) {
        // The flag is stored in the command, so a replay restores the queued loading state rather
        // than running every toggle again.
        val command = ShowPaymentLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showPaymentLoading(show) }
        viewCommands.afterApply(command)
    }

    override fun payWithGooglePay(price: String, currencyType: String, publicId: String) {
        val command = PayWithGooglePayCommand(price, currencyType, publicId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.payWithGooglePay(price, currencyType, publicId) }
        viewCommands.afterApply(command)
    }

    override fun payWithSberPay(bankInvoiceId: String, deeplink: String) {
        // SkipStrategy leaves the queue untouched. If no view is attached, this SberPay launch is
        // lost, and a recreated view will not reopen the deeplink.
        val command = PayWithSberPayCommand(bankInvoiceId, deeplink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.payWithSberPay(bankInvoiceId, deeplink) }
        viewCommands.afterApply(command)
    }

    override fun payWithSbp(deeplink: String) {
        // As with SberPay, the SBP deeplink reaches only the views attached right now and is never
        // replayed.
        val command = PayWithSbpCommand(deeplink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.payWithSbp(deeplink) }
        viewCommands.afterApply(command)
    }

    override fun goToPayNewCard(orderId: String) {
        val command = GoToPayNewCardCommand(orderId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.goToPayNewCard(orderId) }
        viewCommands.afterApply(command)
    }

    override fun show3dsConfirmation(result: CreatePaymentByCryptogramMethodResponse.Result) {
        val command = Show3dsConfirmationCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.show3dsConfirmation(result) }
        viewCommands.afterApply(command)
    }

    override fun orderCreateSuccessful(title: String, message: String, orderId: String?) {
        // orderId may be null. It is passed unchanged to each view, both now and on replay.
        val command = OrderCreateSuccessfulCommand(title, message, orderId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.orderCreateSuccessful(title, message, orderId) }
        viewCommands.afterApply(command)
    } 
      
    /**
     * Each command keeps the arguments of one call and the tag given to ViewCommand. Its apply
     * repeats that call on a view, which is how queued calls reach a view that attaches later.
     */
    inner class ShowPaymentErrorCommand internal constructor(
        val messageId: Int
    ) : ViewCommand<PaymentView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) { view.showPaymentError(messageId) }
    }  
      
    inner class ShowPaymentError1Command internal constructor(
        val message: String?
    ) : ViewCommand<PaymentView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) { view.showPaymentError(message) }
    }  
      
    inner class HideDialogCommand internal constructor(
    ) : ViewCommand<PaymentView>("hideDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) { view.hideDialog() }
    }  
      
    inner class ShowPaymentLoadingCommand internal constructor(
        val show: Boolean
    ) : ViewCommand<PaymentView>("showPaymentLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) { view.showPaymentLoading(show) }
    }  
      
    inner class PayWithGooglePayCommand internal constructor(
        val price: String,
        val currencyType: String,
        val publicId: String
    ) : ViewCommand<PaymentView>("payWithGooglePay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) { view.payWithGooglePay(price, currencyType, publicId) }
    }  
      
    /**
     * The strategy class here has to match the SkipStrategy annotation on payWithSberPay in
     * PaymentView, because this command's strategy decides whether the call is queued.
     */
    inner class PayWithSberPayCommand internal constructor(
        val bankInvoiceId: String,
        val deeplink: String
    ) : ViewCommand<PaymentView>("payWithSberPay", SkipStrategy::class.java) {
        override fun apply(view: PaymentView) { view.payWithSberPay(bankInvoiceId, deeplink) }
    }  
      
    inner class PayWithSbpCommand internal constructor(
        val deeplink: String
    ) : ViewCommand<PaymentView>("payWithSbp", SkipStrategy::class.java) {
        override fun apply(view: PaymentView) { view.payWithSbp(deeplink) }
    }  
      
    inner class GoToPayNewCardCommand internal constructor(
        val orderId: String
    ) : ViewCommand<PaymentView>("goToPayNewCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) { view.goToPayNewCard(orderId) }
    }  
      
    inner class Show3dsConfirmationCommand internal constructor(
        val result: CreatePaymentByCryptogramMethodResponse.Result
    ) : ViewCommand<PaymentView>("show3dsConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) { view.show3dsConfirmation(result) }
    }  
      
    /**
     * Replaying this command to a recreated view repeats the success callback with the same title,
     * message and orderId.
     */
    inner class OrderCreateSuccessfulCommand internal constructor(
        val title: String,
        val message: String,
        val orderId: String?
    ) : ViewCommand<PaymentView>("orderCreateSuccessful", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) { view.orderCreateSuccessful(title, message, orderId) }
    }
}
