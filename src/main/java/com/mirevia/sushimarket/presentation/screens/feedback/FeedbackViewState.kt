/*
 * Stands between a presenter and any number of attached FeedbackView instances, forwarding each
 * call and recording it for replay. Every method wraps its arguments in a command, hands it to the
 * Moxy command queue, then calls the same method on each attached view. Commands stay queued even
 * when no view is attached, so a view that attaches later receives them in queue order through
 * each command's apply. With AddToEndSingleStrategy the queue holds at most one entry per command
 * kind.
 */
package com.mirevia.sushimarket.presentation.screens.feedback

import android.net.Uri
import androidx.annotation.StringRes
import com.mirevia.sushimarket.core.schemas.StoreOutput
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `FeedbackView$$State` :
    MvpViewState<FeedbackView>(),
    FeedbackView {
    /**
     * Keeps the attachment list so the call can be replayed on a view that attaches after it was
     * made.
     */
    inner class SetAttachCommand internal constructor(val mediaContent: List<Uri>) :
        ViewCommand<FeedbackView>("setAttach", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.setAttach(mediaContent)
        }
    }

    override fun setAttach(mediaContent: List<Uri>) {
        val command = SetAttachCommand(mediaContent)
        // beforeApply runs first, so the command is queued even when the early return below fires;
        // a new setAttach drops any older queued setAttach.
        viewCommands.beforeApply(command)
        // With no view attached the call stops here, and the queued command is delivered once a
        // view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.setAttach(mediaContent)
        }
        // afterApply lets the strategy act once delivery is done; with AddToEndSingleStrategy the
        // queued entry stays for later replay.
        viewCommands.afterApply(command)
    }

    inner class DeleteAttachCommand internal constructor(val attachUri: List<Uri>) :
        ViewCommand<FeedbackView>(
            "deleteAttach", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FeedbackView) {
            view.deleteAttach(attachUri)
        }
    }

    /**
     * setAttach and deleteAttach are separate kinds, so both survive. For example, setAttach(A),
     * deleteAttach(B), setAttach(C) leaves deleteAttach(B) then setAttach(C), replayed in that
     * order.
     */
    override fun deleteAttach(attachUri: List<Uri>) {
        val command = DeleteAttachCommand(attachUri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.deleteAttach(attachUri)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSendSuccessPositiveCommand internal constructor() : ViewCommand<FeedbackView>(
        "showSendSuccessPositive", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeedbackView) {
            view.showSendSuccessPositive()
        }
    }

    /**
     * Has no arguments, so only its place in the queue matters; a hideDialog called afterwards is
     * a separate entry and replays after it.
     */
    override fun showSendSuccessPositive() {
        val command = ShowSendSuccessPositiveCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSendSuccessPositive()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSendSuccessNegativeCommand internal constructor() : ViewCommand<FeedbackView>(
        "showSendSuccessNegative", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeedbackView) {
            view.showSendSuccessNegative()
        }
    }

    override fun showSendSuccessNegative() {
        val command = ShowSendSuccessNegativeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSendSuccessNegative()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand internal constructor(@field:StringRes val error: Int) :
        ViewCommand<FeedbackView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showError(error)
        }
    }

    /**
     * Only the newest error is replayed: showError(a) then showError(b) leaves just showError(b)
     * queued.
     */
    override fun showError(@StringRes error: Int) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class HideDialogCommand internal constructor() :
        ViewCommand<FeedbackView>("hideDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.hideDialog()
        }
    }

    override fun hideDialog() {
        val command = HideDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideDialog()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand internal constructor(val show: Boolean) :
        ViewCommand<FeedbackView>(
            "showProgressBar", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FeedbackView) {
            view.showProgressBar(show)
        }
    }

    /**
     * showProgressBar(true) then showProgressBar(false) leaves only the false command, so a
     * late-attaching view does not get a stuck progress bar.
     */
    override fun showProgressBar(show: Boolean) {
        val command = ShowProgressBarCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowShopsLoadingCommand internal constructor(val show: Boolean) :
        ViewCommand<FeedbackView>(
            "showShopsLoading", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FeedbackView) {
            view.showShopsLoading(show)
        }
    }

    /**
     * Queued apart from showProgressBar, so each indicator keeps its own latest value.
     */
    override fun showShopsLoading(show: Boolean) {
        val command = ShowShopsLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showShopsLoading(show)
        }
        viewCommands.afterApply(command)
    }

    inner class SetShopsCommand internal constructor(val shops: List<StoreOutput>) :
        ViewCommand<FeedbackView>(
            "setShops", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FeedbackView) {
            view.setShops(shops)
        }
    }

    override fun setShops(shops: List<StoreOutput>) {
        val command = SetShopsCommand(shops)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setShops(shops)
        }
        viewCommands.afterApply(command)
    }

    inner class SetSelectedShopCommand internal constructor(val shop: StoreOutput) :
        ViewCommand<FeedbackView>(
            "setSelectedShop", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FeedbackView) {
            view.setSelectedShop(shop)
        }
    }

    /**
     * Only the latest selection is replayed. It is queued independently of setShops, so their
     * replay order follows call order.
     */
    override fun setSelectedShop(shop: StoreOutput) {
        val command = SetSelectedShopCommand(shop)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setSelectedShop(shop)
        }
        viewCommands.afterApply(command)
    }

    inner class HideShopsDialogCommand internal constructor() :
        ViewCommand<FeedbackView>("hideShopsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.hideShopsDialog()
        }
    }

    override fun hideShopsDialog() {
        val command = HideShopsDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideShopsDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both flags travel in one command, so a replay restores them as the pair last passed
     * together.
     */
    inner class ChangeWayGettingCommand internal constructor(
        val isPicUp: Boolean,
        val isGoodScore: Boolean,
    ) : ViewCommand<FeedbackView>("changeWayGetting", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.changeWayGetting(isPicUp, isGoodScore)
        }
    }

    override fun changeWayGetting(isPicUp: Boolean, isGoodScore: Boolean) {
        val command = ChangeWayGettingCommand(isPicUp, isGoodScore)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeWayGetting(isPicUp, isGoodScore)
        }
        viewCommands.afterApply(command)
    }
}
