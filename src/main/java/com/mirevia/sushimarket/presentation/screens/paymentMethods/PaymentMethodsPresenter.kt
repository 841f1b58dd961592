/*
 * Drives the payment-method screen for one order: it takes the order from cached application
 * settings or fetches it by id, then loads the available payment types and passes them to the base
 * presenter. The id set through setOrderId goes into every request, so it has to be set before the
 * first view attaches. On confirmation, updateOrderPaymentType sends the chosen type to the server
 * only when it differs from the last one applied, stores the returned order, and asks the view to
 * start payment. Failed requests hide the loading indicator and show an error, and most of them
 * are also reported with the request attached.
 */
package com.mirevia.sushimarket.presentation.screens.paymentMethods

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.requests.GetOrderByIdMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.GetPaymentTypesRequest
import com.mirevia.sushimarket.core.schemas.requests.SetOrderPaymentTypeMethodRequest
import com.mirevia.sushimarket.presentation.base.BasePaymentMethodPresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.SentryHelper
import com.mirevia.sushimarket.utils.rx.RxUtils

import io.sentry.Sentry

import moxy.InjectViewState

@InjectViewState
class PaymentMethodsPresenter : BasePaymentMethodPresenter<PaymentMethodsView>() {
    /**
     * The order this screen works on. It stays null until it is found in settings or loaded, and
     * changePaymentType starts no payment while it is null.
     */
    private var orderOutput: OrderOutput? = null
    /**
     * Sent as the order id in every request, and empty until setOrderId is called.
     */
    private var orderIdentifier: String = ""
    /**
     * The type last applied to the order. When it equals the current selection,
     * updateOrderPaymentType skips the server call.
     */
    private var lastSelectedPaymentType: PaymentMethod? = null

    init {
        Application.getComponent().inject(this)
    }

    /**
     * Read from settings on every access, so it always gives the alert currently stored with the
     * order info.
     */
    private val orderAlert: OrderAlert?
        get() = applicationSettings.orderInfo?.orderAlert

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        orderOutput = applicationSettings.orderInfo?.orderOutput

        // A missing cached order is reported to Sentry and then fetched by id. loadOrder requests
        // the payment types only after the order arrives, so the two requests run one after the
        // other.
        if (orderOutput == null) {
            Sentry.captureMessage("'orderOutput' == null, экран PaymentMethodsPresenter")
            loadOrder()
        } else {
            loadPaymentsMethod()
        }
    }

    override fun showPaymentMethods() {
        // The delivery flag is false both for non-delivery orders and when orderOutput is still
        // null.
        viewState.showPaymentMethods(orderOutput?.type == OrderType.DELIVERY, paymentMethods, savedCards, selectedPaymentMethod)
    }

    /**
     * Marking a type as already applied makes a later updateOrderPaymentType with the same
     * selection skip the server request.
     */
    fun setLastSelectedPaymentType(paymentType: PaymentMethod) {
        this.lastSelectedPaymentType = paymentType
    }

    fun setPaymentType(paymentMethod: PaymentMethod) {
        // This only changes the local selection; the server learns of it in
        // updateOrderPaymentType.
        selectedPaymentMethod = paymentMethod
        viewState.showOnlinePayButton(paymentMethod.type)
    }

    fun setOrderId(orderId: String) {
        orderIdentifier = orderId
    }

    fun updateOrderPaymentType() {
        // Example: if method A was applied and A is still selected, payment starts at once with
        // the cached order. If the user switches to B first, B is sent to the server and payment
        // starts only after a valid reply.
        if (lastSelectedPaymentType == selectedPaymentMethod) {
            changePaymentType(selectedPaymentMethod)
            return
        }

        viewState.showLoading(true, true)
        val request = SetOrderPaymentTypeMethodRequest().apply {
            session = applicationSettings.session
            orderId = orderIdentifier
            paymentType = selectedPaymentMethod.type
        }

        unSubscribeOnDestroy(serverApiService
                .SetOrderPaymentTypeMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe({ response ->
                    viewState.showLoading(false, false)
                    if (NetworkHelper.isResponseValid(response)) {
                        // The server's updated order replaces the cached one and this screen's
                        // own, and the current alert is carried over unchanged.
                        applicationSettings.setOrderInfo(response.result.value, orderAlert)
                        orderOutput = response.result.value
                        changePaymentType(selectedPaymentMethod)
                    } else if (NetworkHelper.isOrderError(response)) {
                        viewState.showErrorWithGoHistory(R.string.error_changing_payment_type)
                    } else {
                        // Other invalid responses are reported with the request and the status
                        // message before the server's message is shown.
                        Application.getApplicationHelper().recordPaymentError(response.status.message, applicationSettings.profile, SentryHelper.getRequest("https://api-app.shop.example" + "setOrderPaymentType", request))
                        viewState.showError(NetworkHelper.getErrorMessage(response))
                    }
                }, { throwable ->
                    Application.getApplicationHelper().recordPaymentError(throwable, applicationSettings.profile, SentryHelper.getRequest("https://api-app.shop.example" + "setOrderPaymentType", request))
                    NetworkHelper.logNetworkError(throwable, javaClass.simpleName)
                    viewState.showLoading(false, false)
                    // Any transport failure shows the same no-connection message, whatever its
                    // cause.
                    viewState.showError(R.string.server_no_connection)
                }))
    }

    private fun loadOrder() {
        viewState.showLoadingPaymentMethods(true)
        val request = GetOrderByIdMethodRequest().apply {
            session = applicationSettings.session
            orderId = orderIdentifier
        }

        unSubscribeOnDestroy(serverApiService
                .GetOrderByIdMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe({ response ->
                    viewState.showLoadingPaymentMethods(false)
                    if (NetworkHelper.isResponseValid(response)) {
                        orderOutput = response.result.value
                        loadPaymentsMethod()
                    } else {
                        // On failure the chain stops here and payment types are not requested.
                        viewState.showError(NetworkHelper.getErrorMessage(response))
                        Application.getApplicationHelper().recordPaymentError(response.status.message, applicationSettings.profile, SentryHelper.getRequest("https://api-app.shop.example" + "getOrderById", request))
                    }
                }, { throwable ->
                    Application.getApplicationHelper().recordPaymentError(throwable, applicationSettings.profile, SentryHelper.getRequest("https://api-app.shop.example" + "getOrderById", request))
                    NetworkHelper.logNetworkError(throwable, javaClass.simpleName)
                    viewState.showLoadingPaymentMethods(false)
                    viewState.showError(R.string.server_no_connection)
                }))
    }

    private fun changePaymentType(paymentMethod: PaymentMethod) {
        // Recorded before the null check, so the type counts as applied even when there is no
        // order to pay.
        lastSelectedPaymentType = paymentMethod
        if (orderOutput != null) {
            viewState.processPayment(paymentMethod, orderOutput!!, orderAlert)
        }
    }

    private fun loadPaymentsMethod() {
        viewState.showLoadingPaymentMethods(true)
        val request = GetPaymentTypesRequest().apply {
            session = applicationSettings.session
            orderId = orderIdentifier
        }

        unSubscribeOnDestroy(
                serverApiService.GetPaymentTypesMethod(request)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({ response ->
                        viewState.showLoadingPaymentMethods(false)
                        if (NetworkHelper.isResponseValid(response)) {
                            // The types go to the base presenter's fillPaymentMethod; nothing in
                            // this method calls showPaymentMethods directly.
                            fillPaymentMethod(response.result.paymentTypes)
                        } else {
                            Application.getApplicationHelper().recordPaymentError(response.status.message, applicationSettings.profile, SentryHelper.getRequest("https://api-app.shop.example" + "getPaymentTypes", request))
                            viewState.showError(NetworkHelper.getErrorMessage(response))
                        }
                    }, { throwable ->
                        Application.getApplicationHelper().recordPaymentError(throwable, applicationSettings.profile, SentryHelper.getRequest("https://api-app.shop.example" + "getPaymentTypes", request))
                        NetworkHelper.logNetworkError(throwable, javaClass.simpleName)
                        viewState.showLoadingPaymentMethods(false)
                        viewState.showError(R.string.server_no_connection)
                    }))
    }

    fun hideErrorDialog() {
        viewState.hideError()
    }

    override fun setPaymentMethod(paymentMethod: PaymentMethod) {}
}
