/*
 * Declares the commands the ordering screen accepts: bonus display, paycheck email, delivery or
 * pickup address, order date and time, sums and delivery price, stop-list alerts and payment
 * method choice. Moxy wraps these calls in a view state that queues them and replays them to a
 * view that attaches later. The interface-level AddToEndSingleStrategy keeps the newest call of
 * each method for replay. SkipStrategy methods reach only views attached at the moment of the
 * call, and processPayment is delivered once.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.ordering

import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaidDeliveryDialogType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.presentation.base.BasePaymentMethodsView
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import java.util.Date

/**
 * Applies to every method here that has no annotation of its own. A recreated screen therefore
 * gets back the last bonus, address, sum, loading and payment state.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderingView : BasePaymentMethodsView {

    fun showFeatureBonus(show: Boolean)

    fun showTotalBonuses(totalBonuses: Double, bonusesToWriteOff: Int)

    fun showBonusesError()

    fun showLoadingOrdering(show: Boolean)

    fun openPaycheckWindow(email: String, isReceivePromos: Boolean)

    fun showPaycheckOption(email: String?)

    fun showPaycheckSection(show: Boolean)

    fun showOnlinePayButton(paymentMethod: OrderPaymentType)

    fun updateDate(date: String, nearestTimeMinutes: Int)

    /**
     * Not queued. A call made while no view is attached is lost, and the dialog does not reopen
     * when the view is recreated.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showSelectOrderDateDialog(title: String)

    @StateStrategyType(SkipStrategy::class)
    fun showOrderDateDialog(
        orderDate: Date,
        city: CityOutput,
        store: StoreOutput?,
        delivery: Boolean,
        nearestTimeMinutes: Int
    )

    fun setDeliveryType(isDelivery: Boolean)

    /**
     * The two showOrderError overloads become separate commands, so the last call of each is kept
     * for replay on its own.
     */
    fun showOrderError(messageId: Int)

    fun showOrderError(message: String)

    fun hideDialog()

    fun showStoreAddress(address: String)

    fun fillDeliveryAddress(address: String)

    fun showSum(sum: Double?)

    fun showDeliveryPrice(isDeliveryAvailable: Boolean, sum: Double?, deliveryPrice: Double?)

    fun showZoneInStopList(inStopList: Boolean)

    fun showPaidDeliveryDialog(message: String, type: PaidDeliveryDialogType)

    fun showReadyEnable(enable: Boolean)

    fun setTimeType(type: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showInvalidTimeAlert(message: String)

    /**
     * The afterThat callback reaches only a view attached at call time, because the command is
     * skipped rather than queued.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showPickupInvalidTimeAlert(message: String, afterThat: AlertDialogFactory.DialogPositiveButtonsClick)

    @StateStrategyType(SkipStrategy::class)
    fun showDeliveryInvalidTimeAlertForTimePicker(
        message: String,
        afterThat: AlertDialogFactory.DialogPositiveButtonsClick
    )

    fun showShops()

    fun showDeliveryAddressView()

    fun showStoreAddressView()

    @StateStrategyType(SkipStrategy::class)
    fun showDeliveryNotCalculated()

    /**
     * Unlike the SkipStrategy alerts, this dialog and showStoreOnStopAlert use the default
     * strategy and are replayed to a newly attached view.
     */
    fun showCityStopListDialog(onStopReason: String)

    fun showStoreOnStopAlert(
        userStore: StoreOutput,
        isShowChoseOtherStoreOption: Boolean
    )

    fun backToCart()

    fun showNearestTimeLoading(show: Boolean)

    fun showPaymentLoading(show: Boolean)

    fun showInvalidOrderItemsError()

    fun goToHistoryOrder(orderId: String?)

    fun openEnteringChangeDialog(amount: Double, currency: String)

    fun openSelectPaymentMethodDialog(
        paymentMethods: List<PaymentMethod.BasePayment>,
        savedCards: List<PaymentMethod.SavedCardPayment>,
        selectedPaymentType: PaymentMethod
    )

    fun setPaymentMethod(isDelivery: Boolean, paymentMethod: PaymentMethod)

    /**
     * Executed once: the command with its OrderOutput and OrderAlert is delivered to an attached
     * view a single time and then dropped, so a reattaching view does not receive processPayment
     * again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun processPayment(
        paymentMethod: PaymentMethod,
        orderOutput: OrderOutput,
        orderAlert: OrderAlert?
    )
}
