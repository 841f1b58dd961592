/*
 * Implements AddressMapView for Moxy by turning each view call into a ViewCommand. It records the
 * command in viewCommands, forwards the call to every attached view, and then marks it applied.
 * Commands are recorded even when no view is attached, so the stored ones can be replayed to a
 * view that attaches later through each command's apply. All four commands use
 * AddToEndSingleStrategy, which keeps only the latest command per tag, so for example only the
 * last showLoading value is replayed.
 */
package com.mirevia.sushimarket.presentation.screens.addressMap

import com.mirevia.sushimarket.managers.addresses.Address
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AddressMapView$$State` : MvpViewState<AddressMapView>(), AddressMapView {

    override fun showAddress(address: Address?) {
        val command = ShowAddressCommand(address)

        // The command is recorded before the view check, so it is kept for replay even when no
        // view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAddress(address)
        }

        viewCommands.afterApply(command)
    }
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)

        viewCommands.beforeApply(command)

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
    override fun saveSuccessful() {
        val command = SaveSuccessfulCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.saveSuccessful()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its apply method is used when a stored command is replayed onto a view that attaches later.
     */
    inner class ShowAddressCommand(
        val address: Address?
    ) :
        ViewCommand<AddressMapView>("showAddress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddressMapView) {
            view.showAddress(address)
        }
    }

    inner class ShowLoadingCommand(
        val show: Boolean
    ) :
        ViewCommand<AddressMapView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddressMapView) {
            view.showLoading(show)
        }
    }

    inner class ShowErrorCommand(
        val messageId: Int
    ) :
        ViewCommand<AddressMapView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddressMapView) {
            view.showError(messageId)
        }
    }

    inner class SaveSuccessfulCommand :
        ViewCommand<AddressMapView>("saveSuccessful", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddressMapView) {
            view.saveSuccessful()
        }
    }

}
