/*
 * Implements PromoView by turning each call into a stored command and forwarding it to the
 * attached views. Every method hands its command to viewCommands.beforeApply first, which under
 * AddToEndSingleStrategy keeps it and drops earlier commands with the same tag. With no view
 * attached, a method stops there and the stored command is replayed on the next attach. Otherwise
 * the call goes to each view, and then afterApply runs.
 */
package com.mirevia.sushimarket.presentation.screens.promo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PromoView$$State` : MvpViewState<PromoView>(), PromoView {
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        // Returns before afterApply, so the command stays queued for a view that attaches later.
        if (hasNotView()) return
        for (v in views) v.showLoading(show)
        viewCommands.afterApply(command)
    }

    override fun showPromoDialog(message: String) {
        val command = ShowPromoDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showPromoDialog(message)
        viewCommands.afterApply(command)
    }

    override fun showPromoError(message: Int) {
        val command = ShowPromoErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showPromoError(message)
        viewCommands.afterApply(command)
    }

    override fun showPromoError(message: String) {
        val command = ShowPromoError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showPromoError(message)
        viewCommands.afterApply(command)
    }

    override fun hidePromoDialog() {
        val command = HidePromoDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.hidePromoDialog()
        viewCommands.afterApply(command)
    }

    override fun promoEnterSuccessfully() {
        val command = PromoEnterSuccessfullyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.promoEnterSuccessfully()
        viewCommands.afterApply(command)
    }

    /**
     * The argument is kept on the command so that a replay passes the same value again.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<PromoView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoView) {
            view.showLoading(show)
        }
    }

    inner class ShowPromoDialogCommand(val message: String) :
        ViewCommand<PromoView>("showPromoDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoView) {
            view.showPromoDialog(message)
        }
    }

    /**
     * Shares the tag "showPromoError" with ShowPromoError1Command, so a string error replaces a
     * stored resource-id error and the reverse, and only the latest one is replayed.
     */
    inner class ShowPromoErrorCommand(val message: Int) :
        ViewCommand<PromoView>("showPromoError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoView) {
            view.showPromoError(message)
        }
    }

    /**
     * The 1 only separates the String overload's class name. Its tag matches the Int variant.
     */
    inner class ShowPromoError1Command(val message: String) :
        ViewCommand<PromoView>("showPromoError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoView) {
            view.showPromoError(message)
        }
    }

    inner class HidePromoDialogCommand :
        ViewCommand<PromoView>("hidePromoDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoView) {
            view.hidePromoDialog()
        }
    }

    /**
     * Has no arguments, so a replay just repeats the success handling on the view.
     */
    inner class PromoEnterSuccessfullyCommand :
        ViewCommand<PromoView>("promoEnterSuccessfully", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoView) {
            view.promoEnterSuccessfully()
        }
    }
}
