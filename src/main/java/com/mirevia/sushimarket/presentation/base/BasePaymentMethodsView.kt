package com.mirevia.sushimarket.presentation.base

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Interface that represents a View that will use to load data using a Presenter. Extends
 * [MvpView] base interface.
 */

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BasePaymentMethodsView : MvpView {

    fun showLoadingPaymentMethods(show: Boolean)
}
