/*
 * Stands between AddressesPresenter and its views, recording each call as a command so that a view
 * attaching later receives the current state. Each method wraps its arguments in a command,
 * registers it with viewCommands, forwards the call to every attached view, then marks the command
 * as applied.
 */
package com.mirevia.sushimarket.presentation.screens.addresses

import com.mirevia.sushimarket.managers.addresses.Address
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AddressesView$$State` : MvpViewState<AddressesView>(), AddressesView {

    inner class ShowLoadingCommand(
        val show: Boolean
    ) : ViewCommand<AddressesView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddressesView) {
            view.showLoading(show)
        }
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and is replayed when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showLoading(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAddressesCommand(
        val addresses: List<Address>,
        val selectedAddress: Address?
    ) : ViewCommand<AddressesView>("showAddresses", AddToEndSingleStrategy::class.java) {
        /**
         * Replays the last list and selection, so a recreated sheet shows the addresses it loaded
         * before.
         */
        override fun apply(view: AddressesView) {
            view.showAddresses(addresses, selectedAddress)
        }
    }

    override fun showAddresses(addresses: List<Address>, selectedAddress: Address?) {
        val command = ShowAddressesCommand(addresses, selectedAddress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAddresses(addresses, selectedAddress)
        }

        viewCommands.afterApply(command)
    }
}
