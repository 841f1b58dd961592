package com.mirevia.sushimarket.presentation.screens.repeatOrder

import com.mirevia.sushimarket.core.schemas.OrderOutput
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingleStrategy keeps only the latest call of each command, so a reattached view replays
 * each method's most recent arguments, unless the method declares its own strategy.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RepeatOrderView : MvpView {
    fun showLoading(show: Boolean)
    fun showFailLoad(show: Boolean)
    fun setRepeatOrders(orders: List<OrderOutput>)
    fun showReplaceBasket(message: Int)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun goToBasket()
    fun showError(errorMessage: Int)
    fun showReplaceBasketAndCity(message: String)
    fun hideDialog()
    fun showStorePicker()
}
