/*
 * Declares what the online payment confirmation screen can be told to do: show the payment type,
 * popular banks, status, loading and errors, launch bank payment links, and navigate. Moxy
 * delivers these calls through its view state.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation

import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentConditionType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import sbp.payments.sdk.entity.BankDictionary

/**
 * Each method without its own strategy keeps only its latest call and replays it to a view that
 * attaches later.
 */
@AddToEndSingle
interface OnlinePaymentConfirmationView : MvpView {

    fun setPaymentType(paymentType: OrderPaymentType)

    fun showPopularBanks(banks: List<BankDictionary>)

    fun showStatus(paymentCondition: PaymentConditionType)

    fun showLoading(show: Boolean)

    fun showErrorDialog(messageId: Int)

    fun showErrorDialog(message: String)

    fun hideErrorDialog()

    /**
     * The three bank launches use SkipStrategy. They reach only the views attached at call time,
     * and a view that reattaches does not reopen the bank link.
     */
    @StateStrategyType(SkipStrategy::class)
    fun payWithSberPay(bankInvoiceId: String, deeplink: String)

    @StateStrategyType(SkipStrategy::class)
    fun openBankAgain(link: String)

    @StateStrategyType(SkipStrategy::class)
    fun payWithSbp(uri: String, deeplink: String)

    fun orderCreateSuccessful(title: String, message: String)

    fun goToHistoryOrder()

    fun openChangePaymentMethodDialog(orderId: String, paymentMethod: PaymentMethod)
   
}
