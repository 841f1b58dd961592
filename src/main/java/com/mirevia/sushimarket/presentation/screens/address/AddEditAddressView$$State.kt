/*
 * Sits between AddEditAddressPresenter and its views: each AddEditAddressView call is wrapped in a
 * command object, passed to viewCommands, and then forwarded to every attached view. The command
 * is recorded before the hasNotView check, so calls made while no view is attached are still kept,
 * and Moxy can replay them when a view attaches. All commands use AddToEndSingleStrategy, so the
 * queue holds only the newest command of each type, at its end. Every method follows the same
 * order: build the command, beforeApply, return if no view, call each view, afterApply.
 */
package com.mirevia.sushimarket.presentation.screens.address

import com.mirevia.sushimarket.core.schemas.AddressByStringOutput
import com.mirevia.sushimarket.managers.addresses.Address
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `AddEditAddressView$$State` : MvpViewState<AddEditAddressView>(), AddEditAddressView {

    /**
     * Takes no arguments, so a replay just repeats the street field setup once.
     */
    override fun initStreetFieldWithAuthoComplete() {

        val command = InitStreetFieldWithAuthoCompleteCommand()
        viewCommands.beforeApply(command)

        // With no view the method returns and afterApply is skipped, while the queued command
        // waits for the next attach.
        if (hasNotView()) return

        for (view in views) {
            view.initStreetFieldWithAuthoComplete()
        }
        viewCommands.afterApply(command)
    }

    inner class InitStreetFieldWithAuthoCompleteCommand :
            ViewCommand<AddEditAddressView>("initStreetFieldWithAuthoComplete", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.initStreetFieldWithAuthoComplete()
        }
    }

    override fun updateAutoCompleteAdapter(data: List<AddressByStringOutput>) {

        // The suggestion list is held by reference in the command, so a replay shows only the
        // latest list sent.
        val command = UpdateAutoCompleteAdapterCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateAutoCompleteAdapter(data)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateAutoCompleteAdapterCommand(@JvmField val data: List<AddressByStringOutput>) :
            ViewCommand<AddEditAddressView>("updateAutoCompleteAdapter", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.updateAutoCompleteAdapter(data)
        }
    }

    override fun showLoadingStreet(show: Boolean) {

        // Example: showLoadingStreet(true) followed by showLoadingStreet(false) leaves only the
        // false command queued, so a view attached afterward shows no spinner.
        val command = ShowLoadingStreetCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoadingStreet(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingStreetCommand(@JvmField val show: Boolean) :
            ViewCommand<AddEditAddressView>("showLoadingStreet", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.showLoadingStreet(show)
        }
    }

    override fun showLoading(show: Boolean) {

        // The full-screen loading flag replaces any earlier one in the queue, the same way the
        // street spinner does.
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(@JvmField val show: Boolean) :
            ViewCommand<AddEditAddressView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.showLoading(show)
        }
    }

    override fun enableSaveButton(enable: Boolean) {

        // The last enable value is the one a reattached view restores.
        val command = EnableSaveButtonCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableSaveButton(enable)
        }
        viewCommands.afterApply(command)
    }

    inner class EnableSaveButtonCommand(@JvmField val enable: Boolean) :
            ViewCommand<AddEditAddressView>("enableSaveButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.enableSaveButton(enable)
        }
    }

    override fun showError(message: Int) {

        // Variant taking a string resource id, which the presenter uses for the city-missing,
        // no-connection and failed-save messages.
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val message: Int) :
            ViewCommand<AddEditAddressView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.showError(message)
        }
    }

    override fun showError(message: String) {

        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the same "showError" tag as ShowErrorCommand but is a separate class holding a text
     * message, used for the server's error text.
     */
    inner class ShowError1Command(@JvmField val message: String) :
            ViewCommand<AddEditAddressView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.showError(message)
        }
    }

    override fun showNoDeliveryThisAddress(show: Boolean) {

        // The presenter sends true here, so once queued, a reattached view shows the no-delivery
        // state again.
        val command = ShowNoDeliveryThisAddressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoDeliveryThisAddress(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowNoDeliveryThisAddressCommand(@JvmField val show: Boolean) :
            ViewCommand<AddEditAddressView>("showNoDeliveryThisAddress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.showNoDeliveryThisAddress(show)
        }
    }

    override fun saveSuccessfully() {

        // This command is also kept in the queue, so a view attached after a successful save
        // receives saveSuccessfully again on replay.
        val command = SaveSuccessfullyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.saveSuccessfully()
        }
        viewCommands.afterApply(command)
    }

    inner class SaveSuccessfullyCommand :
            ViewCommand<AddEditAddressView>("saveSuccessfully", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.saveSuccessfully()
        }
    }

    override fun showAlert(address: Address) {

        // The Address is queued by reference, so a replayed alert shows that object's current
        // fields.
        val command = ShowAlertCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(address)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val address: Address) :
            ViewCommand<AddEditAddressView>("showAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddEditAddressView) {
            view.showAlert(address)
        }
    }
}
