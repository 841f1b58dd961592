/*
 * Stands between the presenter and any attached RepeatOrderView by wrapping each interface call in
 * a command object and recording it in viewCommands. It then forwards the call to every attached
 * view and hands the command back to the queue. A call made while no view is attached stays
 * recorded, and its command's apply replays the stored arguments when a view attaches. The
 * strategy class passed with each command decides which recorded commands survive: goToBasket runs
 * once, and every other method keeps only its latest call.
 */
package com.mirevia.sushimarket.presentation.screens.repeatOrder

import com.mirevia.sushimarket.core.schemas.OrderOutput
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each override follows the same order: record, return early if detached, deliver to all views,
 * then let the strategy clean up.
 */
open class `RepeatOrderView$$State` : MvpViewState<RepeatOrderView>(), RepeatOrderView {

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        // beforeApply runs before the view check, so the command is queued even when nothing is
        // attached, and the strategy can drop an older command of the same name here.
        viewCommands.beforeApply(command)
        // With no view attached the method ends here and skips afterApply, so a command that runs
        // only once is still queued for the next view that attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(show)
        }
        // afterApply lets the strategy discard the command once it has been delivered; a command
        // with only the latest call kept stays queued for replay.
        viewCommands.afterApply(command)
    }

    override fun showFailLoad(show: Boolean) {
        val command = ShowFailLoadCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFailLoad(show)
        }
        viewCommands.afterApply(command)
    }

    override fun setRepeatOrders(orders: List<OrderOutput>) {
        val command = SetRepeatOrdersCommand(orders)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setRepeatOrders(orders)
        }
        viewCommands.afterApply(command)
    }

    override fun showReplaceBasket(message: Int) {
        val command = ShowReplaceBasketCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showReplaceBasket(message)
        }
        viewCommands.afterApply(command)
    }

    override fun goToBasket() {
        // Stored until a view takes it, then dropped, so a view attaching later does not perform
        // this navigation again.
        val command = GoToBasketCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goToBasket()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorMessage: Int) {
        val command = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    override fun showReplaceBasketAndCity(message: String) {
        val command = ShowReplaceBasketAndCityCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showReplaceBasketAndCity(message)
        }
        viewCommands.afterApply(command)
    }

    override fun hideDialog() {
        val command = HideDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showStorePicker() {
        val command = ShowStorePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showStorePicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The name string identifies the command within the queue, and with AddToEndSingle an earlier
     * command of the same name is removed. For example, showLoading(true) then showLoading(false)
     * while detached replays only false.
     */
    inner class ShowLoadingCommand(
        val show: Boolean
    ) : ViewCommand<RepeatOrderView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.showLoading(show)
        }
    }

    inner class ShowFailLoadCommand(
        val show: Boolean
    ) : ViewCommand<RepeatOrderView>(
        "showFailLoad",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.showFailLoad(show)
        }
    }

    inner class SetRepeatOrdersCommand(
        val orders: List<OrderOutput>
    ) : ViewCommand<RepeatOrderView>(
        "setRepeatOrders",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.setRepeatOrders(orders)
        }
    }

    inner class ShowReplaceBasketCommand(
        val message: Int
    ) : ViewCommand<RepeatOrderView>(
        "showReplaceBasket",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.showReplaceBasket(message)
        }
    }

    /**
     * It takes no argument, and its strategy removes it after delivery rather than replaying it to
     * views that attach later.
     */
    inner class GoToBasketCommand : ViewCommand<RepeatOrderView>(
        "goToBasket",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.goToBasket()
        }
    }

    inner class ShowErrorCommand(
        val errorMessage: Int
    ) : ViewCommand<RepeatOrderView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.showError(errorMessage)
        }
    }

    /**
     * It has its own name, distinct from showReplaceBasket, so both dialog commands can sit in the
     * queue at once.
     */
    inner class ShowReplaceBasketAndCityCommand(
        val message: String
    ) : ViewCommand<RepeatOrderView>(
        "showReplaceBasketAndCity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.showReplaceBasketAndCity(message)
        }
    }

    /**
     * Its name differs from the show commands, so it does not remove them. A detached
     * showReplaceBasket, hideDialog, showReplaceBasket sequence queues hideDialog first and
     * showReplaceBasket last, so replay ends with the dialog shown.
     */
    inner class HideDialogCommand : ViewCommand<RepeatOrderView>(
        "hideDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.hideDialog()
        }
    }

    inner class ShowStorePickerCommand : ViewCommand<RepeatOrderView>(
        "showStorePicker",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RepeatOrderView) {
            view.showStorePicker()
        }
    }

}
