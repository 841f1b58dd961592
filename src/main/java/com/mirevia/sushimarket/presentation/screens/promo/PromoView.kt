/*
 * Commands PromoPresenter sends to the promo screen. AddToEndSingleStrategy keeps only the latest
 * command per tag for replay to views that attach later.
 */
package com.mirevia.sushimarket.presentation.screens.promo

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoView : MvpView {

    fun showLoading(show: Boolean)
    fun showPromoDialog(message: String)
    fun showPromoError(message: Int)
    fun showPromoError(message: String)
    fun hidePromoDialog()
    fun promoEnterSuccessfully()

}
