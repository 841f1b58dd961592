/*
 * Commands from the dev panel presenter to its screen, with AddToEndSingleStrategy keeping only
 * the latest call of each.
 */
package com.mirevia.sushimarket.presentation.screens.devPanel

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DevView : MvpView {

    fun initChangeLocalHost(isChecked: Boolean, host: String)
    fun saveSuccess()
}
