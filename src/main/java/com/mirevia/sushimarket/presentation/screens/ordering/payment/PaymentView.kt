/*
 * Declares what a presenter can tell the payment screen: show errors or loading, hide the dialog,
 * start Google Pay, SberPay, SBP or new-card payment, show 3ds confirmation, or report order
 * success. By default Moxy keeps each call and reapplies it to a view that is recreated.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.payment

import com.mirevia.sushimarket.core.schemas.responses.CreatePaymentByCryptogramMethodResponse
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentView : MvpView {

    fun showPaymentError(messageId: Int)

    fun showPaymentError(message: String?)

    fun hideDialog()

    fun showPaymentLoading(show: Boolean)

    fun payWithGooglePay(price: String, currencyType: String, publicId: String)

    /**
     * SkipStrategy stores nothing, so a recreated view will not open this deeplink a second time.
     */
    @StateStrategyType(SkipStrategy::class)
    fun payWithSberPay(bankInvoiceId: String, deeplink: String)

    @StateStrategyType(SkipStrategy::class)
    fun payWithSbp(deeplink: String)

    fun goToPayNewCard(orderId: String)

    fun show3dsConfirmation(result: CreatePaymentByCryptogramMethodResponse.Result)

    fun orderCreateSuccessful(title: String, message: String, orderId: String?)
}
