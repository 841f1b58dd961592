/*
 * Declares the calls the payment methods presenter makes on its screen: loading state, error
 * messages, the list of methods with saved cards and the selected item, the online pay button,
 * starting a payment and closing.
 */
package com.mirevia.sushimarket.presentation.screens.paymentMethods

import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.presentation.base.BasePaymentMethodsView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Set on the interface, this strategy applies to every method, so a view that attaches later gets
 * only the latest call of each method replayed.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PaymentMethodsView : BasePaymentMethodsView {
    fun showLoading(show: Boolean, lockScreen: Boolean)
    fun showOnlinePayButton(paymentMethod: OrderPaymentType)
    fun showError(messageId: Int)
    fun showError(message: String)
    fun showPaymentMethods(
        isDelivery: Boolean,
        paymentMethods: List<PaymentMethod.BasePayment>,
        savedCards: List<PaymentMethod.SavedCardPayment>,
        selectedItem: PaymentMethod,
    )
    fun showErrorWithGoHistory(messageId: Int)
    fun hideError()
    fun close()
    fun processPayment(
        paymentMethod: PaymentMethod,
        orderOutput: OrderOutput,
        orderAlert: OrderAlert?,
    )
}
