/*
 * Lists the commands the presenter sends to the dev panel. AddToEndSingleStrategy keeps only the
 * latest of each command for replay to a reattached view.
 */
package ru.welrorel.screens.devpanel

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DevView : MvpView {

    fun initChangeLocalHost(isChecked: Boolean, host: String)

    fun saveSuccess()

}
