/*
 * Drives the screen shown after an online payment is started for an order. setData reads the order
 * id and payment type, then either requests an SBP pay link and shows popular banks, or starts
 * polling the order status right away. For SBP, polling starts only once the view reports its
 * first link through setSbpLink. Polling maps each result to a wait, cancel or success state on
 * the view. Rx requests are bound to unSubscribeOnDestroy and the bank-list coroutine to
 * presenterScope.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation

import android.content.Context
import android.os.Bundle

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.OrderStatus
import com.mirevia.sushimarket.core.enumerations.PaymentConditionType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.extensions.sortedBanksWithPreviously
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.requests.CancelOrderMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.GetOrderStatusRequest
import com.mirevia.sushimarket.core.schemas.requests.GetPayLinkSBPRequest
import com.mirevia.sushimarket.core.schemas.requests.RegOrderOnBankAlterPayRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.managers.Basket
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.DeeplinkHelper
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.SentryHelper
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import com.yandex.metrica.YandexMetrica

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.presenterScope

import sbp.payments.sdk.SBP
import sbp.payments.sdk.entity.BankDictionary

@InjectViewState
class OnlinePaymentConfirmationPresenter : BasePresenter<OnlinePaymentConfirmationView>() {

    @Inject lateinit var serverApiService: ServerApiService
    @Inject lateinit var applicationSettings: ApplicationSettings
    @Inject lateinit var basket: Basket
    @Inject lateinit var context: Context

    /**
     * Assigned in setData; any method that reads it earlier throws because it is lateinit.
     */
    lateinit var orderIdentifier: String
    /**
     * Assigned only when the bundle's type resolves to a known OrderPaymentType; if it does not
     * and no value was set before, reading it throws.
     */
    lateinit var paymentType: OrderPaymentType
    /**
     * Stays null until the view reports a link, so for SBP a null value also means status polling
     * has not started yet.
     */
    private var sbpLink: String? = null
    /**
     * Empty until GetPayLinkSBP succeeds; chooseAnotherBank passes the current value on even when
     * it is still empty.
     */
    private var paymentLink = ""

    /**
     * Both getters read applicationSettings on every access, so they always reflect the current
     * orderInfo.
     */
    private val orderAlert: OrderAlert?
        get() = applicationSettings.orderInfo?.orderAlert
    
    private val orderOutput: OrderOutput?
        get() = applicationSettings.orderInfo?.orderOutput

    init {
        // Injection runs at construction, so the injected fields are ready before setData or any
        // other method is called.
        Application.getComponent().inject(this)
    }

    fun setData(bundle: Bundle) {
        // A missing id becomes an empty string instead of null.
        orderIdentifier = bundle.getString("orderId", "")!!
        OrderPaymentType.fromIdentifier(bundle.getString("paymentType"))?.let {
            paymentType = it
        }

        viewState.setPaymentType(paymentType)

        // SBP does not poll yet: polling waits until setSbpLink receives the first link.
        if (paymentType == OrderPaymentType.SBP) {
            payWithSbp()
        } else {
            checkStatus()
        }
    }

    fun setSbpLink(link: String) {
        // Only the first link starts checkStatus; later links just replace the stored one, so no
        // second polling stream is started.
        val isFirstLink = sbpLink == null
        sbpLink = link
        if (isFirstLink) checkStatus()
    }

    fun openBankAgain() {
        when (paymentType) {
            OrderPaymentType.SBP -> {
                // If no link has been reported yet, the pay link is requested again instead.
                sbpLink?.let { viewState.openBankAgain(it) } ?: run { payWithSbp() }
            }
            OrderPaymentType.SBER_PAY -> payWithSberPay()
            else -> {}
        }
    }

    fun chooseAnotherBank() {
        val deepLink = DeeplinkHelper.getDeepLink(orderIdentifier, paymentType)
        viewState.payWithSbp(paymentLink, deepLink)
    }

    fun saveBank(bank: BankDictionary) {
        applicationSettings.saveSbpBank(bank.bankName)
    }

    fun hideErrorDialog() {
        viewState.hideErrorDialog()
    }

    /**
     * The order is sent to CancelOrderMethod, and both the success and error handlers clear the
     * stored order id and navigate, so leaving the screen does not depend on the cancel call
     * succeeding.
     */
    fun goToHistoryOrder() {
        viewState.showLoading(true)
        val request = CancelOrderMethodRequest().also {
            it.session = applicationSettings.session
            it.valueId = orderIdentifier
        }

        unSubscribeOnDestroy(serverApiService.CancelOrderMethod(request)
            .compose(RxUtils.applySchedulers())
            .subscribe(
                {
                    viewState.showLoading(false)
                    applicationSettings.clearOrderId()
                    viewState.goToHistoryOrder()
                },
                {
                    viewState.showLoading(false)
                    applicationSettings.clearOrderId()
                    viewState.goToHistoryOrder()
                }
            )
        )
    }

    fun openChangePaymentMethodDialog() {
        viewState.openChangePaymentMethodDialog(orderIdentifier, PaymentMethod.BasePayment(paymentType))
    }

    private fun checkStatus() {
        // repeatWhen resubscribes three seconds after each completed request, and retryWhen does
        // the same after each error. takeUntil still delivers the final paid or canceled response
        // to subscribe and then ends the stream.
        val request = GetOrderStatusRequest().also {
            it.session = applicationSettings.session
            it.orderId = orderIdentifier
        }

        // Poll every 3 seconds until the order is paid or canceled
        unSubscribeOnDestroy(serverApiService.GetOrderStatusMethod(request)
            .compose(RxUtils.applySchedulers())
            .repeatWhen { it.delay(3, TimeUnit.SECONDS) }
            .retryWhen { it.delay(3, TimeUnit.SECONDS) }
            .takeUntil { NetworkHelper.isResponseValid(it) && (it.result.isPaid || it.result.getStatus() == OrderStatus.CANCELED) }
            .subscribe(
                {
                    // An invalid response shows an error dialog, but the takeUntil condition stays
                    // false, so polling goes on and the dialog can show again on later polls.
                    if (NetworkHelper.isResponseValid(it)) {
                        // Canceled is checked before paid, so a response that is both canceled and
                        // paid shows the cancel state.
                        if (it.result.getStatus() == OrderStatus.CANCELED) {
                            viewState.showStatus(PaymentConditionType.CANCEL)
                        } else if (it.result.isPaid) {
                            showOrderSuccessfulAlert()
                        } else {
                            viewState.showStatus(PaymentConditionType.WAIT)
                        }
                    } else {
                        // The recorded request address is the base address joined directly to the
                        // method name.
                        Application.getApplicationHelper().recordPaymentError(it.status.message, applicationSettings.profile, SentryHelper.getRequest("https://api-app.market.example" + "getOrderStatus", request))
                        viewState.showErrorDialog(NetworkHelper.getErrorMessage(it))
                    }
                },
                {
                    Application.getApplicationHelper().recordPaymentError(it, applicationSettings.profile, SentryHelper.getRequest("https://api-app.market.example" + "getOrderStatus", request))
                    NetworkHelper.logNetworkError(it, javaClass.simpleName)
                    viewState.showErrorDialog(R.string.server_no_connection)
                }
            )
        )
    }

    /**
     * Registers the order with the bank, then hands the returned bankInvoiceId and the same deep
     * link to the view.
     */
    private fun payWithSberPay() {
        viewState.showLoading(true)
        val deepLink = DeeplinkHelper.getDeepLink(orderIdentifier, paymentType)
        val request = RegOrderOnBankAlterPayRequest().apply {
            session = applicationSettings.session
            orderId = orderIdentifier
            os = "android"
            deeplink = deepLink
        }

        unSubscribeOnDestroy(serverApiService.RegOrderOnBankAlterPayMethod(request)
            .compose(RxUtils.applySchedulers())
            .subscribe(
                {
                    viewState.showLoading(false)
                    if (NetworkHelper.isResponseValid(it)) {
                        viewState.payWithSberPay(it.result.bankInvoiceId, deepLink)
                    } else {
                        // For payment errors the server's own message is shown; every other
                        // failure gets the message built by NetworkHelper.
                        if (NetworkHelper.isPaymentError(it)) {
                            viewState.showErrorDialog(it.status.message)
                        } else {
                            viewState.showErrorDialog(NetworkHelper.getErrorMessage(it))
                        }
                        Application.getApplicationHelper().recordPaymentError(it.status.message, applicationSettings.profile, SentryHelper.getRequest("https://api-app.market.example" + "regOrderOnBankAlterPay", request))
                    }
                },
                {
                    Application.getApplicationHelper().recordPaymentError(it, applicationSettings.profile, SentryHelper.getRequest("https://api-app.market.example" + "regOrderOnBankAlterPay", request))
                    NetworkHelper.logNetworkError(it, javaClass.simpleName)
                    viewState.showLoading(false)
                    viewState.showErrorDialog(R.string.server_no_connection)
                }
            )
        )
    }

    /**
     * Fetches the SBP pay link and, on success, loads the bank list for it; failures only show an
     * error dialog and record it.
     */
    private fun payWithSbp() {
        val request = GetPayLinkSBPRequest().also {
            it.session = applicationSettings.session
            it.orderId = orderIdentifier
        }

        unSubscribeOnDestroy(serverApiService.GetPayLinkSBPMethod(request)
            .compose(RxUtils.applySchedulers())
            .subscribe(
                {
                    if (NetworkHelper.isResponseValid(it)) {
                        // Kept so that chooseAnotherBank can reopen the same payment link.
                        paymentLink = it.result.link
                        loadSbpBanks(it.result.link)
                    } else {
                        if (NetworkHelper.isPaymentError(it)) {
                            viewState.showErrorDialog(it.status.message)
                        } else {
                            viewState.showErrorDialog(NetworkHelper.getErrorMessage(it))
                        }
                        Application.getApplicationHelper().recordPaymentError(it.status.message, applicationSettings.profile, SentryHelper.getRequest("https://api-app.market.example" + "getPayLinkSBP", request))
                    }
                },
                {
                    Application.getApplicationHelper().recordPaymentError(it, applicationSettings.profile, SentryHelper.getRequest("https://api-app.market.example" + "getPayLinkSBP", request))
                    NetworkHelper.logNetworkError(it, javaClass.simpleName)
                    viewState.showErrorDialog(R.string.server_no_connection)
                }
            )
        )
    }

    private fun loadSbpBanks(link: String) {
        // Catches any exception from the bank-list flow, hides loading and shows an
        // internal-server error dialog.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Application.getApplicationHelper().recordPaymentError(exception, null, SentryHelper.getRequest("/sbp", null))
            viewState.showLoading(false)
            NetworkHelper.logNetworkError(exception, javaClass.simpleName)
            viewState.showErrorDialog(R.string.server_internal)
        }

        presenterScope.launch(exceptionHandler) {
            // On each emission the saved banks are re-read and the list is sorted with them; only
            // the first three are shown, or all of them if there are fewer.
            SBP.getBankList(link).collect {
                val sbpBanks = applicationSettings.getSbpBanks()
                viewState.showPopularBanks(it.sortedBanksWithPreviously(sbpBanks).take(3))
            }
        }
    }

    /**
     * Without a server message, the default message is built from the confirm type and order
     * number, and a missing number becomes an empty string.
     */
    private fun showOrderSuccessfulAlert() {
        // A server alert is used only when it has a message; a missing title falls back to the
        // default one.
        orderAlert?.message?.let { message ->
            viewState.orderCreateSuccessful(
                title = orderAlert?.title ?: context.getString(R.string.activity_ordering_successful),
                message = message
            )
        } ?: viewState.orderCreateSuccessful(
            title = context.getString(R.string.activity_ordering_successful),
            message = OrderAlert.getDefaultMessage(context, orderOutput?.getConfirmType(), orderOutput?.number.orEmpty())
        )
        // Analytics failures are swallowed, so they cannot affect the success alert that is
        // already shown.
        try {
            // Nothing is reported when there is no orderOutput.
            orderOutput?.let { YandexMetrica.reportECommerce(YandexMetricaHelper().purchaseEvent(it)) }
        } catch (e: Exception) {
        }
    }

}
