/*
 * Records each DevView call as a command before forwarding it to the attached views, so Moxy can
 * replay it to a view that attaches later.
 */
package ru.welrorel.screens.devpanel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DevView$$State` : MvpViewState<DevView>(), DevView {

    override fun initChangeLocalHost(isChecked: Boolean, host: String) {
        val viewCommand = InitChangeLocalHostCommand(isChecked, host)
        viewCommands.beforeApply(viewCommand)
        // With no view attached, beforeApply still queues the command, but afterApply is skipped
        // and nothing is shown until a view attaches.
        if (hasNotView()) return
        views.forEach { view ->
            view.initChangeLocalHost(isChecked, host)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun saveSuccess() {
        val viewCommand = SaveSuccessCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { view ->
            view.saveSuccess()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class SaveSuccessCommand : ViewCommand<DevView>("saveSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DevView) {
            mvpView.saveSuccess()
        }
    }

    /**
     * Holds the arguments so the same values can be applied again on replay.
     */
    inner class InitChangeLocalHostCommand(val isChecked: Boolean, val host: String) : ViewCommand<DevView>("initChangeLocalHost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DevView) {
            mvpView.initChangeLocalHost(isChecked, host)
        }

    }
}
