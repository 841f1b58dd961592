/*
 * Shared presenter logic for payment screens. It turns server payment types into a sorted method
 * list, falls back to cash when none remain, and chooses an initial method. When online card
 * payment is offered, it first loads the client's saved cards and prefers the primary one.
 * Otherwise, or when the load fails or returns no cards, the first listed method is chosen.
 * Subclasses render the list in showPaymentMethods. The initial choice reaches setPaymentMethod
 * only while selectedPaymentMethod is uninitialized, so an existing selection is kept.
 */
package com.mirevia.sushimarket.presentation.base

import android.content.Context
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.extensions.containsCardOnline
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.PaymentType
import com.mirevia.sushimarket.core.schemas.requests.GetClientCardsRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import javax.inject.Inject
import moxy.InjectViewState
import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager

@InjectViewState
abstract class BasePaymentMethodPresenter<View : BasePaymentMethodsView> : BasePresenter<View>() {

    @Inject
    lateinit var serverApiService: ServerApiService

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var context: Context

    private val sberbankOnlineManager = SberbankOnlineManager()

    protected lateinit var selectedPaymentMethod: PaymentMethod

    protected var paymentMethods: List<PaymentMethod.BasePayment> = emptyList()

    protected var savedCards: List<PaymentMethod.SavedCardPayment> = emptyList()

    abstract fun setPaymentMethod(paymentMethod: PaymentMethod)

    abstract fun showPaymentMethods()

    /**
     * Entries with a null type are dropped, and sorting follows the enum's natural order. For
     * example, [SBER_PAY, CASH] without the Sber app installed becomes [CASH]. A null or fully
     * filtered input ends up as a single CASH entry.
     */
    protected fun fillPaymentMethod(paymentTypes: List<PaymentType>?) {
        paymentMethods = paymentTypes
            ?.mapNotNull {
                if (it.type == OrderPaymentType.SBER_PAY && !sberbankOnlineManager.isSberbankOnlineInstalled(
                        context
                    )
                )
                    null
                else
                    it.type?.let { type ->
                        PaymentMethod.BasePayment(type)
                    }
            }
            ?.sortedBy(PaymentMethod.BasePayment::type)
            .orEmpty()

        if (paymentMethods.isEmpty()) {
            paymentMethods = listOf(PaymentMethod.BasePayment(OrderPaymentType.CASH))
        }

        if (paymentMethods.containsCardOnline()) {
            loadSavedCards()
        } else {
            initSelectedPaymentMethod(paymentMethods[0])
        }
    }

    private fun loadSavedCards() {
        viewState.showLoadingPaymentMethods(true)

        val getClientCardsRequest = GetClientCardsRequest()
        getClientCardsRequest.session = applicationSettings.session

        serverApiService.getClientCards(getClientCardsRequest)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                viewState.showLoadingPaymentMethods(false)

                // If several cards are flagged primary, the last one wins. If none is flagged, the
                // first card is used.
                var primaryCardIndex = 0
                savedCards = it?.result?.values?.mapIndexed { index, card ->
                    if (card.primary) {
                        primaryCardIndex = index
                    }
                    PaymentMethod.SavedCardPayment(card)
                }.orEmpty()

                val selectedPaymentMethod =
                    if (savedCards.isEmpty())
                        // paymentMethods is never empty here, because fillPaymentMethod falls back
                        // to CASH.
                        paymentMethods[0]
                    else
                        savedCards[primaryCardIndex]

                initSelectedPaymentMethod(selectedPaymentMethod)
            }, {
                NetworkHelper.logNetworkError(it, javaClass.simpleName)

                viewState.showLoadingPaymentMethods(false)
                // A failed card load degrades to the first plain method rather than leaving the
                // screen without a selection.
                initSelectedPaymentMethod(paymentMethods[0])
            })
            .apply(::unSubscribeOnDestroy)
    }

    private fun initSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        // The list is redrawn on every call, but a method is set only the first time, so a
        // selection already stored is not overwritten.
        showPaymentMethods()
        if (!::selectedPaymentMethod.isInitialized) {
            setPaymentMethod(paymentMethod)
        }
    }
}
