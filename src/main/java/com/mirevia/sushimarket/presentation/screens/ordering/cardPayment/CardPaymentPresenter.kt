/*
 * Runs card payment for an existing order: it gets the order data, builds an encrypted card
 * cryptogram, submits it, and then handles 3-D Secure steps and the final success alert.
 * onFirstViewAttach takes the order from ApplicationSettings or loads it from the server, and
 * showOrderInfo then picks the crypt driver from the order's acquiring type. makePayment either
 * registers the order on the bank first (SBER) or goes straight to getCryptAndPayment. That method
 * fetches a server timestamp, builds the cryptogram in createCrypt and sends it in
 * createPaymentByCryptogram. The shared state is orderOutput, cryptDriver, crypt and
 * orderIdentifier, so setData must run before loadOrder or makePayment read the order id.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.cardPayment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.AcquiringType
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.extensions.getFullPrice
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.payment.CardPaymentInfo
import com.mirevia.sushimarket.core.schemas.requests.CancelOrderMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.CreatePaymentByCryptogramMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.GetOrderByIdMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.RegOrderOnBankRequest
import com.mirevia.sushimarket.core.schemas.requests.Submit3dsPaymentMethodRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.SentryHelper
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import com.mirevia.sushimarket.views.d3s.Crypt.CryptDriver
import com.mirevia.sushimarket.views.d3s.Crypt.CryptDriverInterface
import com.yandex.metrica.YandexMetrica
import io.sentry.Sentry
import javax.inject.Inject
import moxy.InjectViewState

/**
 * The presenter never touches the view directly; every viewState call goes through the Moxy view
 * state that the generated provider creates.
 */
@InjectViewState
class CardPaymentPresenter : BasePresenter<CardPaymentView>() {

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var serverApiService: ServerApiService

    @Inject
    lateinit var context: Context

    /**
     * Starts as CARD_ONLINE and is replaced in showOrderInfo by the order's own payment type;
     * openChangePaymentMethodDialog passes the current value to the view.
     */
    var paymentMethod: PaymentMethod =
        PaymentMethod.BasePayment(OrderPaymentType.CARD_ONLINE)

    /**
     * Stays null until onFirstViewAttach reads it from settings or loadOrder fills it from the
     * server. The acquiring type, public id, price and order number all come from here.
     */
    private var orderOutput: OrderOutput? = null
    /**
     * Empty until setData runs; while empty, makePayment stops at once with payment_error.
     */
    var orderIdentifier = ""
        private set

    /**
     * Set only in showOrderInfo. If it is still null when createCrypt runs, no cryptogram is built
     * and the view shows server_internal.
     */
    private var cryptDriver: CryptDriverInterface? = null
    /**
     * Holds the last cryptogram built by createCrypt. It is set to null on any failure, so
     * createPaymentByCryptogram never sends an older value after a failed attempt.
     */
    private var crypt: String? = null
    /**
     * Read again from applicationSettings on every access, so it reflects whatever order info is
     * stored at the moment the success alert is shown.
     */
    private val orderAlert: OrderAlert?
        get() {
            val orderInfo = applicationSettings.orderInfo
            return orderInfo?.orderAlert
        }

    init {
        // Injection runs in init, so the lateinit fields are filled before Moxy calls
        // onFirstViewAttach.
        Application.getComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        orderOutput = applicationSettings.orderInfo?.orderOutput
        // When settings hold no order, loadOrder fetches it by orderIdentifier; showOrderInfo then
        // runs only after a valid response.
        if (orderOutput == null) {
            Sentry.captureMessage("'orderOutput' == null, экран CardPaymentPresenter")
            loadOrder()
        } else {
            showOrderInfo()
        }
    }

    fun setData(bundle: Bundle) {
        // A missing key gives an empty id, which makePayment rejects.
        orderIdentifier = bundle.getString(CardPaymentActivity.ORDER_ID, "")
    }

    fun openChangePaymentMethodDialog() {
        viewState.openChangePaymentMethodDialog(orderIdentifier, paymentMethod)
    }

    fun goToHistoryOrderAndCancelOrder() {
        viewState.showLoading(true)
        val request = CancelOrderMethodRequest()
        request.session = applicationSettings.session
        request.valueId = orderIdentifier
        val observable = serverApiService.CancelOrderMethod(request)
            .compose(RxUtils.applySchedulers())
        // Both the success and the error callback clear the stored order id and open order
        // history, so the user leaves this screen whatever the cancel request returns.
        unSubscribeOnDestroy(observable.subscribe(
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
        ))
    }

    /**
     * Оплатить заказ картой
     *
     * @param cardInfo   полученные данные о карте
     * @param isSaveCard сохранить ли данную карту
     */
    fun makePayment(cardInfo: CardPaymentInfo, isSaveCard: Boolean) {
        // Without an order id no bank or payment request is sent.
        if (TextUtils.isEmpty(orderIdentifier)) {
            viewState.showError(R.string.payment_error)
            return
        }

        // For SBER the order is first registered on the bank, and the returned bankInvoiceId
        // becomes mdOrder for the cryptogram. Every other acquiring type, and a null orderOutput,
        // skips that step and passes an empty mdOrder.
        when (orderOutput?.acquiring) {
            AcquiringType.SBER -> {
                viewState.showPaymentLoading(true)
                val request = RegOrderOnBankRequest()
                request.session = applicationSettings.session
                request.orderId = orderIdentifier
                request.isNeededSaveCard = isSaveCard
                val observable = serverApiService.RegOrderOnBankMethod(request)
                    .compose(RxUtils.applySchedulers())
                unSubscribeOnDestroy(observable.subscribe(
                    { response ->
                        viewState.showPaymentLoading(false)
                        if (NetworkHelper.isResponseValid(response)) {
                            // Loading is hidden before this call because the cryptogram flow shows
                            // its own payment loading later.
                            getCryptAndPayment(cardInfo, response.result.bankInvoiceId)
                        } else {
                            // Payment errors show the server's own message; any other invalid
                            // response shows the generic text from NetworkHelper.
                            if (NetworkHelper.isPaymentError(response)) {
                                viewState.showError(response.status.message)
                            } else {
                                viewState.showError(NetworkHelper.getErrorMessage(response))
                            }
                            // Invalid responses are reported with the message, the profile and the
                            // request that was sent.
                            Application.getApplicationHelper().recordPaymentError(
                                response.status.message,
                                applicationSettings.profile,
                                SentryHelper.getRequest("https://api.shop.exampleregOrderOnBank", request)
                            )
                        }
                    },
                    {
                        Application
                            .getApplicationHelper()
                            .recordPaymentError(
                                it,
                                applicationSettings.profile,
                                SentryHelper.getRequest("https://api.shop.exampleregOrderOnBank", request)
                            )
                        NetworkHelper.logNetworkError(it, javaClass.simpleName)
                        viewState.showPaymentLoading(false)
                        viewState.showError(R.string.server_no_connection)
                    }
                ))
            }
            else -> getCryptAndPayment(cardInfo, "")
        }
    }

    /**
     * Called after the 3-D Secure page returns. transactionId is sent as md, and only one of paRes
     * or cRes is set on the request.
     */
    fun onThreeDsAuthorizationSuccess(transactionId: String?, paRes: String?, cRes: String?) {
        viewState.showPaymentLoading(true)
        val request = Submit3dsPaymentMethodRequest()
        request.session = applicationSettings.session
        request.orderId = orderIdentifier
        request.md = transactionId

        // paRes takes priority: if it is non-null, cRes is dropped even when present. If both are
        // null, cRes is set to null.
        if (paRes == null) {
            request.cRes = cRes
        } else {
            request.paRes = paRes
        }
        val observable = serverApiService.Submit3dsPaymentMethod(request)
            .compose(RxUtils.applySchedulers())
        unSubscribeOnDestroy(observable.subscribe(
            { response ->
                viewState.showPaymentLoading(false)
                if (NetworkHelper.isResponseValid(response)) {
                    // An empty redirectUrl means the payment is complete. Otherwise the server
                    // asks for another 3-D Secure step with new redirect data.
                    if (TextUtils.isEmpty(response.result.redirectUrl)) {
                        showOrderSuccessfulAlert()
                    } else {
                        viewState.show3dsConfirmation(response.result.redirectUrl, response.result.redirectParams)
                    }
                } else {
                    if (NetworkHelper.isPaymentError(response)) {
                        viewState.showError(response.status.message)
                    } else {
                        viewState.showError(NetworkHelper.getErrorMessage(response))
                    }
                    Application.getApplicationHelper().recordPaymentError(
                        response.status.message,
                        applicationSettings.profile,
                        SentryHelper.getRequest("https://api.shop.examplesubmit3dsPayment", request)
                    )
                }
            },
            {
                Application
                    .getApplicationHelper()
                    .recordPaymentError(
                        it,
                        applicationSettings.profile,
                        SentryHelper.getRequest("https://api.shop.examplesubmit3dsPayment", request)
                    )
                NetworkHelper.logNetworkError(it, javaClass.simpleName)
                viewState.showPaymentLoading(false)
                viewState.showError(R.string.server_no_connection)
            }
        ))
    }

    fun createPaymentByCryptogram() {
        // A null or empty cryptogram, from a missing driver or a failed encryption, ends the
        // attempt here with a card info error.
        if (crypt.isNullOrEmpty()) {
            viewState.showCardInfoError()
            return
        }
        viewState.showPaymentLoading(true)

        val request = CreatePaymentByCryptogramMethodRequest()
        request.session = applicationSettings.session
        request.cryptogram = crypt
        request.orderId = orderIdentifier
        // The cardholder name is sent as a fixed value, not read from cardInfo.
        request.cardholderName = "user"
        val observable = serverApiService.CreatePaymentByCryptogramMethod(request)
            .compose(RxUtils.applySchedulers())
        unSubscribeOnDestroy(observable.subscribe(
            { response ->
                if (NetworkHelper.isResponseValid(response)) {
                    // Payment loading is hidden only on this no-redirect path; in both redirect
                    // branches it stays visible while the 3-D Secure screen opens.
                    if (TextUtils.isEmpty(response.result.redirectUrl)) {
                        viewState.showPaymentLoading(false)
                        showOrderSuccessfulAlert()
                    } else {
                        // A non-null threeDSServerTransId chooses show3dsAccept, which gets only
                        // the URL; otherwise show3dsConfirmation gets both the URL and the
                        // redirect params.
                        if (response.result.redirectParams.threeDSServerTransId != null) {
                            viewState.show3dsAccept(response.result.redirectUrl)
                        } else {
                            viewState.show3dsConfirmation(
                                response.result.redirectUrl, response.result.redirectParams
                            )
                        }
                    }
                } else {
                    // Here the error is recorded before loading is hidden, and then the message is
                    // chosen the same way as in the other calls.
                    Application.getApplicationHelper().recordPaymentError(
                        response.status.message,
                        applicationSettings.profile,
                        SentryHelper.getRequest("https://api.shop.examplecreatePaymentByCryptogram", request)
                    )
                    viewState.showPaymentLoading(false)
                    if (NetworkHelper.isPaymentError(response)) {
                        viewState.showError(response.status.message)
                    } else {
                        viewState.showError(NetworkHelper.getErrorMessage(response))
                    }
                }
            },
            { throwable ->
                Application.getApplicationHelper().recordPaymentError(
                    throwable,
                    applicationSettings.profile,
                    SentryHelper.getRequest("https://api.shop.examplecreatePaymentByCryptogram", request)
                )
                NetworkHelper.logNetworkError(throwable, javaClass.simpleName)
                viewState.showPaymentLoading(false)
                viewState.showError(R.string.server_no_connection)
            }
        ))
    }

    /**
     * Whatever the timestamp request returns, a cryptogram is always attempted and then submitted.
     * createCrypt sets crypt synchronously, so createPaymentByCryptogram sees the new value right
     * away.
     */
    private fun getCryptAndPayment(cardInfo: CardPaymentInfo, mdOrder: String) {
        val observable = serverApiService.getTimestamp()
            .compose(RxUtils.applySchedulers())
        unSubscribeOnDestroy(observable.subscribe(
            {
                // A null server value falls back to device time.
                createCrypt(cardInfo, mdOrder, it.result.value ?: System.currentTimeMillis())
                createPaymentByCryptogram()
            },
            {
                // If the timestamp request fails, device time is used, so a network error here
                // does not block payment.
                createCrypt(cardInfo, mdOrder, System.currentTimeMillis())
                createPaymentByCryptogram()
            }
        ))
    }

    private fun createCrypt(cardInfo: CardPaymentInfo, mdOrder: String, timestamp: Long) {
        cryptDriver?.let {
            try {
                val map = HashMap<String, String>()
                // mdOrder is added only when non-empty. For example, SBER with invoice id "42"
                // gives the map {mdOrder=42}; other acquiring types give an empty map.
                if (mdOrder.isNotEmpty()) {
                    map[SBER_MD_ORDER_KEY] = mdOrder
                }
                // The card number, expiry date and cvv go only into the driver; nothing else in
                // this class keeps them.
                val cryptCard = it.getCryptCard(cardInfo.number, cardInfo.expDate, cardInfo.cvv, map)
                // The cryptogram is bound to the order's cloudPaymentsPublicId and to the
                // timestamp chosen in getCryptAndPayment.
                crypt = cryptCard.cardCryptogram(orderOutput?.cloudPaymentsPublicId, timestamp)
            } catch (e: Exception) {
                crypt = null
            }
        } ?: run {
            // With no driver the view gets server_internal here, and createPaymentByCryptogram
            // then also shows the card info error because crypt is null.
            crypt = null
            viewState.showError(R.string.server_internal)
        }
    }

    private fun showOrderSuccessfulAlert() {
        val orderAlert = this.orderAlert
        // A custom alert from settings is used only when its message is non-null. Otherwise the
        // title is the default string, and the message is built from confirmType and the order
        // number, or from an empty string when the number is missing.
        if (orderAlert?.message != null) {
            viewState.orderCreateSuccessful(orderAlert!!.title, orderAlert!!.message)
        } else {
            viewState.orderCreateSuccessful(
                context.getString(R.string.activity_ordering_successful),
                OrderAlert.getDefaultMessage(context, orderOutput?.confirmType, orderOutput?.number ?: "")
            )
        }
        // Errors from purchase analytics are swallowed so they cannot change the success flow the
        // user has already seen.
        try {
            orderOutput?.let {
                YandexMetrica.reportECommerce(YandexMetricaHelper().purchaseEvent(it))
            }
        } catch (_: Exception) {
        }
    }

    private fun loadOrder() {
        viewState.showLoading(true)
        val request = GetOrderByIdMethodRequest()
        request.session = applicationSettings.session
        // Uses orderIdentifier, so an empty id here sends a request with an empty order id.
        request.orderId = orderIdentifier
        val observable = serverApiService.GetOrderByIdMethod(request)
            .compose(RxUtils.applySchedulers())
        unSubscribeOnDestroy(observable.subscribe(
            { response ->
                viewState.showLoading(false)
                if (NetworkHelper.isResponseValid(response)) {
                    // Only a valid response stores the order. On failure orderOutput stays null,
                    // so no crypt driver is set and later payments go down the non-SBER path.
                    orderOutput = response.result.value
                    showOrderInfo()
                } else {
                    viewState.showError(NetworkHelper.getErrorMessage(response))
                    Application.getApplicationHelper().recordPaymentError(
                        response.status.message,
                        applicationSettings.profile,
                        SentryHelper.getRequest("https://api.shop.examplegetOrderById", request)
                    )
                }
            },
            {
                Application
                    .getApplicationHelper()
                    .recordPaymentError(
                        it,
                        applicationSettings.profile,
                        SentryHelper.getRequest("https://api.shop.examplegetOrderById", request)
                    )
                NetworkHelper.logNetworkError(it, javaClass.simpleName)
                viewState.showLoading(false)
                viewState.showError(R.string.server_no_connection)
            }
        ))
    }

    private fun showOrderInfo() {
        orderOutput?.let {
            // The driver depends on the acquiring type, so the cryptogram format follows the
            // order's payment provider.
            cryptDriver = CryptDriver.getDriver(it.acquiring)
            // A missing payment type falls back to CARD_ONLINE, the same value paymentMethod
            // starts with.
            paymentMethod = PaymentMethod.BasePayment(it.paymentType ?: OrderPaymentType.CARD_ONLINE)
            viewState.setAcquiring(it.acquiring)
            viewState.showOrderPrice(it.getFullPrice())
        }
    }

    companion object {
        /**
         * The map key under which createCrypt passes the bank invoice id to the crypt driver.
         */
        private const val SBER_MD_ORDER_KEY = "mdOrder"
    }
}
