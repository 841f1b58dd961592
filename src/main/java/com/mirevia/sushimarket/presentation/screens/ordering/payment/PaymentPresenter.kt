/*
 * Runs the checkout payment step for an already created order, choosing the payment route from the
 * payment method's type. processPayment stores the order and alert in fields first, because the
 * asynchronous callbacks and the Google Pay result handler read them later to build the success
 * alert. Server calls are chained: for saved SBER cards the order is registered with the bank,
 * then paid by card token, and Google Pay results are paid by cryptogram. Every network
 * subscription is handed to unSubscribeOnDestroy. Success paths clear the basket before or while
 * notifying the view.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.payment

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.wallet.PaymentData
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.AcquiringType
import com.mirevia.sushimarket.core.enumerations.CurrencyType
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.requests.CreatePaymentByCardTokenRequest
import com.mirevia.sushimarket.core.schemas.requests.CreatePaymentByCryptogramMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.RegOrderOnBankAlterPayRequest
import com.mirevia.sushimarket.core.schemas.requests.RegOrderOnBankRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.managers.Basket
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.presentation.screens.ordering.PaymentsUtil
import com.mirevia.sushimarket.utils.DeeplinkHelper
import com.mirevia.sushimarket.utils.NetworkHelper.getErrorMessage
import com.mirevia.sushimarket.utils.NetworkHelper.isResponseValid
import com.mirevia.sushimarket.utils.NetworkHelper.logNetworkError
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.mirevia.sushimarket.utils.rx.RxUtils.applySchedulers
import com.yandex.metrica.YandexMetrica
import moxy.InjectViewState
import javax.inject.Inject

/**
 * Its lateinit dependencies are filled by the component injection in init, so they are ready
 * before any method below runs.
 */
@InjectViewState
class PaymentPresenter : BasePresenter<PaymentView>() {
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var serverApiService: ServerApiService
    @Inject
    lateinit var applicationSettings: ApplicationSettings
    @Inject
    lateinit var basket: Basket
    /**
     * Set only through setOrder; stays null until processPayment or setOrder has been called.
     */
    private var orderOutput: OrderOutput? = null
    private var orderAlert: OrderAlert? = null

    init {
        // Must run in init, because every lateinit field below would throw if it were read before
        // injection.
        Application.getComponent().inject(this)
    }

    fun hideDialog() {
        viewState.hideDialog()
    }

    /**
     * Overwrites both fields together, so a call without an alert clears any alert kept from an
     * earlier order.
     */
    fun setOrder(orderOutput: OrderOutput, orderAlert: OrderAlert? = null) {
        this.orderOutput = orderOutput
        this.orderAlert = orderAlert
    }

    fun processPayment(paymentMethod: PaymentMethod, orderOutput: OrderOutput, orderAlert: OrderAlert?
    ) {
        setOrder(orderOutput, orderAlert)

        // Payment types not listed here fall into the empty else and cause no view update.
        when (paymentMethod.type) {
            OrderPaymentType.CARD_ONLINE -> {
                payWithCard(
                    orderId = orderOutput._id,
                    acquiring = orderOutput.acquiring,
                    paymentMethod = paymentMethod
                )
            }
            OrderPaymentType.SBP -> {
                payWithSbp(orderOutput._id)
            }
            OrderPaymentType.SBER_PAY -> {
                payWithSberPay(orderOutput._id)
            }
            OrderPaymentType.GOOGLE_PAY -> {
                payWithGooglePay(
                    cloudPaymentsPublicId = orderOutput.cloudPaymentsPublicId,
                    deliveryPrice = orderOutput.deliveryPriceRub
                )
            }
            // Cash and card-on-delivery need no online step, so they go straight to the success
            // alert, which also clears the basket.
            OrderPaymentType.CASH -> {
                showOrderSuccessfulAlert(orderOutput, orderAlert)
            }
            OrderPaymentType.CARD -> {
                showOrderSuccessfulAlert(orderOutput, orderAlert)
            }
            else -> {
            }
        }
    }

    /**
     * Returns an empty string when no order has been stored.
     */
    private val orderId: String
        get() = orderOutput?._id ?: ""

    /**
     * A null paymentData or token becomes an empty cryptogram. The order id comes from the order
     * stored when processPayment routed to Google Pay.
     */
    fun handleGooglePaymentSuccess(paymentData: PaymentData?) {
        val token = paymentData?.paymentMethodToken?.token ?: ""
        createPaymentByCryptogram(orderId, token)
    }

    fun handleGooglePaymentError(statusCode: Int) {

    }

    /**
     * The sum is cut to whole units before scaling, so 1500.0 plus 199.5 delivery gives 1699.5,
     * then 1699, then 1,699,000,000 micros. Any city currency other than KZT, including a null
     * city, is sent as RUB.
     */
    private fun payWithGooglePay(cloudPaymentsPublicId: String?, deliveryPrice: Double?) {
        // A null, empty or whitespace-only public id shows the Google Pay error and nothing is
        // requested.
        if (cloudPaymentsPublicId.isNullOrBlank())
            viewState.showPaymentError(R.string.error_googlepay)
        else
            viewState.payWithGooglePay(
            price = PaymentsUtil.microsToString((basket.orderSumWithGiftAndPackaging + (deliveryPrice ?: 0.0)).toLong() * 1000000),
            currencyType = if (applicationSettings.city?.currency == CurrencyType.KZT) "KZT" else "RUB",
            publicId = cloudPaymentsPublicId
        )
    }

    private fun payWithSberPay(orderId: String) {
        viewState.showPaymentLoading(true)
        // The same deeplink is sent to the server and later passed to the view, so both sides
        // refer to one return link.
        val deeplink = DeeplinkHelper.getDeepLink(orderId, OrderPaymentType.SBER_PAY)
        val request = RegOrderOnBankAlterPayRequest()
        request.session = applicationSettings.session
        request.orderId = orderId
        request.os = "android"
        request.deeplink = deeplink
        request.neededSaveCard = true
        val observable = serverApiService.RegOrderOnBankAlterPayMethod(request)
                .compose(applySchedulers())
        val subscription = observable.subscribe({ response ->
            viewState.showPaymentLoading(false)
            if (isResponseValid(response)) {
                // The basket is cleared only after the bank registration succeeds. On error or
                // failure the basket stays intact.
                basket.clear()
                viewState.payWithSberPay(response.result.bankInvoiceId, deeplink)
            } else {
                viewState.showPaymentError(getErrorMessage(context, response))
            }
        }) { throwable ->
            logNetworkError(throwable, this::class.java.simpleName)
            // Loading is hidden before the error is shown, on both the invalid-response and the
            // exception paths.
            viewState.showPaymentLoading(false)
            viewState.showPaymentError(R.string.server_no_connection)
        }
        // Ties the subscription to the presenter's lifetime.
        unSubscribeOnDestroy(subscription)
    }

    /**
     * No server call is made here. The basket is cleared before the view opens the SBP deeplink.
     */
    private fun payWithSbp(orderId: String) {
        basket.clear()
        viewState.payWithSbp(DeeplinkHelper.getDeepLink(orderId, OrderPaymentType.SBP))
    }

    /**
     * Pay with a saved card or go to paying with a new card
     */
    private fun payWithCard(orderId: String, acquiring: AcquiringType?, paymentMethod: PaymentMethod) {

        // A saved card uses its own acquiring type and ignores the order's acquiring parameter.
        if (paymentMethod is PaymentMethod.SavedCardPayment) {
            val cardToken = paymentMethod.cardOutput.token
            val acquiringType = paymentMethod.cardOutput.acquiring
            regOrderOnBank(orderId, cardToken, acquiringType)
        } else {
            // A new card needs the order's acquiring. Without it, the stored order info is cleared
            // and the basket is kept.
            if (acquiring == null) {
                viewState.showPaymentError(R.string.error_message_card_payment)
                applicationSettings.clearOrderInfo()
            } else {
                viewState.goToPayNewCard(orderId)
                basket.clear()
            }
        }
    }

    /**
     * Registering order on bank side (SBER acquiring only), then paying by card token
     */
    private fun regOrderOnBank(orderId: String, cardToken: String, acquiring: AcquiringType) {
        // Only SBER acquiring needs bank registration; any other type pays by token at once.
        if (acquiring != AcquiringType.SBER) {
            createPaymentByCardToken(orderId, cardToken)
            return
        }

        viewState.showPaymentLoading(true)
        val request = RegOrderOnBankRequest()
        request.session = applicationSettings.session
        request.orderId = orderId
        // The card is already saved, so the registration asks not to save it again.
        request.isNeededSaveCard = false
        request.token = cardToken
        val regOrderOnBankObservable = serverApiService.RegOrderOnBankMethod(request)
                .compose(applySchedulers())
        val subscription = regOrderOnBankObservable.subscribe({ response ->
            viewState.showPaymentLoading(false)
            if (isResponseValid(response)) {
                // The token payment starts only after a valid registration response, and it shows
                // its own loading indicator.
                createPaymentByCardToken(orderId, cardToken)
            } else {
                viewState.showPaymentError(getErrorMessage(context, response))
            }
        }) { throwable ->
            logNetworkError(throwable, this::class.java.simpleName)
            viewState.showPaymentLoading(false)
            viewState.showPaymentError(R.string.server_no_connection)
        }
        unSubscribeOnDestroy(subscription)
    }

    /**
     * Create payment request with token of the card
     */
    private fun createPaymentByCardToken(orderId: String, cardToken: String) {
        viewState.showPaymentLoading(true)
        val request = CreatePaymentByCardTokenRequest()
        request.session = applicationSettings.session
        request.orderId = orderId
        request.token = cardToken
        val observable = serverApiService.createPaymentByCardToken(request)
                .compose(applySchedulers())
        val subscription = observable.subscribe({ response ->
            viewState.showPaymentLoading(false)
            if (isResponseValid(response)) {
                // Uses the fields stored by setOrder rather than parameters, so the alert reflects
                // the most recently stored order.
                showOrderSuccessfulAlert(orderOutput, orderAlert)
            } else {
                viewState.showPaymentError(getErrorMessage(context, response))
            }
        }) { throwable ->
            logNetworkError(throwable, this::class.java.simpleName)
            viewState.showPaymentLoading(false)
            viewState.showPaymentError(R.string.server_no_connection)
        }
        unSubscribeOnDestroy(subscription)
    }

    private fun createPaymentByCryptogram(orderId: String, cryptogram: String) {
        viewState.showPaymentLoading(true)
        val request = CreatePaymentByCryptogramMethodRequest()
        request.session = applicationSettings.session
        request.cryptogram = cryptogram
        request.orderId = orderId
        // The cardholder name is a fixed label, because the Google Pay token carries no name here.
        request.cardholderName = "Google Pay"
        val observable = serverApiService.CreatePaymentByCryptogramMethod(request)
            .compose(applySchedulers())
        val subscription = observable.subscribe({ response ->
            viewState.showPaymentLoading(false)
            if (isResponseValid(response)) {
                // An empty or null redirect URL means the payment completed. Otherwise the whole
                // result goes to the view for 3DS confirmation.
                if (TextUtils.isEmpty(response.result.redirectUrl))
                    showOrderSuccessfulAlert(orderOutput, orderAlert)
                // 3DS confirmation required
                else
                    viewState.show3dsConfirmation(response.result)
            } else {
                viewState.showPaymentError(getErrorMessage(context, response))
            }
        }) { throwable ->
            logNetworkError(throwable, this::class.java.simpleName)
            viewState.showPaymentLoading(false)
            viewState.showPaymentError(R.string.server_no_connection)
        }
        unSubscribeOnDestroy(subscription)
    }

    /**
     * Clears the basket, then shows either the server-provided alert or a default built from the
     * order's confirm type and number.
     */
    private fun showOrderSuccessfulAlert(orderOutput: OrderOutput?, orderAlert: OrderAlert?) {
        basket.clear()

        // A non-null message selects the custom alert, and its title is passed exactly as stored.
        if (orderAlert?.message != null)
            viewState.orderCreateSuccessful(orderAlert.title, orderAlert.message, orderOutput?._id)
        else {
            viewState.orderCreateSuccessful(
                context.getString(R.string.activity_ordering_successful),
                OrderAlert.getDefaultMessage(
                    context,
                    orderOutput?.confirmType,
                    orderOutput?.number
                ),
                orderOutput?._id
            )
        }

        // Any exception from the purchase report is caught, including a null orderOutput at the
        // !!, so the success alert already shown is not affected.
        try {
            val yandexMetricaHelper = YandexMetricaHelper()
            YandexMetrica.reportECommerce(yandexMetricaHelper.purchaseEvent(orderOutput!!))
        } catch (e: Exception) {}
    }
}
