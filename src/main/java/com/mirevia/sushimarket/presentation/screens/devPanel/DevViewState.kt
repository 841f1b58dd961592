/*
 * Records each DevView call as a command in viewCommands and forwards it to every attached view,
 * so a view that attaches later still gets the queued commands. beforeApply runs before the
 * hasNotView check, so a call made with no view attached is still stored. afterApply runs only
 * after the call has been delivered.
 */
package com.mirevia.sushimarket.presentation.screens.devPanel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DevView$$State` : MvpViewState<DevView>(), DevView {

    override fun initChangeLocalHost(isChecked: Boolean, host: String) {
        val initChangeLocalHostCommand = InitChangeLocalHostCommand(isChecked, host)
        viewCommands.beforeApply(initChangeLocalHostCommand)

        // With no view attached, the command stays queued and is not delivered now.
        if (hasNotView()) return

        for (view in views) view.initChangeLocalHost(isChecked, host)

        viewCommands.afterApply(initChangeLocalHostCommand)
    }

    override fun saveSuccess() {
        val saveSuccessCommand = SaveSuccessCommand()
        viewCommands.beforeApply(saveSuccessCommand)

        if (hasNotView()) return

        for (view in views) view.saveSuccess()

        viewCommands.afterApply(saveSuccessCommand)
    }

    /**
     * Holds the call's arguments so the same call can be replayed to a view that attaches later.
     */
    inner class InitChangeLocalHostCommand(
        val isChecked: Boolean,
        val host: String
    ) : ViewCommand<DevView>("initChangeLocalHost",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: DevView) {
            view.initChangeLocalHost(isChecked, host)
        }
    }

    /**
     * Has no arguments, so replay just repeats the call.
     */
    inner class SaveSuccessCommand : ViewCommand<DevView>("saveSuccess",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: DevView) {
            view.saveSuccess()
        }
    }
}
