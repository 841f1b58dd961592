/*
 * These are the callbacks the presenter drives, and the interface-wide AddToEndSingleStrategy
 * keeps only each method's latest call in saved state for replay.
 */
package com.mirevia.sushimarket.presentation.screens.sbpBankList

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import sbp.payments.sdk.entity.BankDictionary

@StateStrategyType(AddToEndSingleStrategy::class)
interface SbpBankListView : MvpView {
    fun showLoading(show: Boolean)
    fun showError(messageId: Int)
    fun showBankList(banks: List<BankDictionary>)
}
