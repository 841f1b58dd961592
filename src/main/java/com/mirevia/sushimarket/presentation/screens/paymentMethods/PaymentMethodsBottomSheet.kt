/*
 * Shows the payment choices for an existing order and hands the user's pick to the payment flows.
 * onViewCreated reads the arguments (order id, chosen payment type, and the saved card as JSON)
 * and passes them to PaymentMethodsPresenter. Through the PaymentMethodsView callbacks, that
 * presenter fills the list, picks which pay button is visible and toggles loading. Each pay button
 * asks the presenter to update the order's payment type, and its processPayment callback is
 * forwarded to PaymentPresenter. PaymentPresenter's PaymentView callbacks then start the SberPay,
 * SBP or new-card screens or show alerts, all through the one shared alertDialog field.
 */
package com.mirevia.sushimarket.presentation.screens.paymentMethods

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.schemas.CardOutput
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.responses.CreatePaymentByCryptogramMethodResponse
import com.mirevia.sushimarket.databinding.BottomSheetPaymentMethodsBinding
import com.mirevia.sushimarket.presentation.adapters.PaymentMethodAdapter
import com.mirevia.sushimarket.presentation.adapters.utils.VerticalSpaceItemDecoration
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentActivity
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentView
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity
import com.mirevia.sushimarket.utils.DeeplinkHelper
import moxy.presenter.InjectPresenter
import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager

class PaymentMethodsBottomSheet :
    BaseBindingBottomSheet<BottomSheetPaymentMethodsBinding>(BottomSheetPaymentMethodsBinding::inflate),
    PaymentMethodsView, PaymentView {

    /**
     * Created on first access without synchronization; tapping a list item sends that
     * PaymentMethod to the presenter as the current type.
     */
    private val paymentMethodAdapter: PaymentMethodAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentMethodAdapter {
            presenter.setPaymentType(it)
        }
    }

    /**
     * Used only by payWithSberPay to open the bank app for an invoice.
     */
    private val sberbankOnlineManager = SberbankOnlineManager()

    @InjectPresenter
    lateinit var presenter: PaymentMethodsPresenter

    /**
     * Throws IllegalStateException when the argument is absent, so the sheet has to be built
     * through newInstance.
     */
    private fun getOrderIdFromArgs(): String {
        return arguments?.getString(ORDER_ID) ?: error("PaymentMethodsBottomSheetDialog require $ORDER_ID argument")
    }

    /**
     * For example, CARD_ONLINE with stored card JSON gives SavedCardPayment(card), and CARD_ONLINE
     * with JSON "null" gives BasePayment(CARD_ONLINE); any other type ignores the card.
     */
    private fun getPaymentMethodFromArgs(): PaymentMethod {
        val paymentType = OrderPaymentType.fromIdentifier(arguments?.getString(SELECT_PAYMENT_METHOD))
            ?: error("PaymentMethodsBottomSheetDialog require $SELECT_PAYMENT_METHOD argument")
        val card = getCardFromArgs()

        return if (paymentType == OrderPaymentType.CARD_ONLINE && card != null) {
            PaymentMethod.SavedCardPayment(card)
        } else {
            PaymentMethod.BasePayment(paymentType)
        }
    }

    /**
     * Gson returns null for a null string or the text "null", and malformed JSON is also turned
     * into null, so the caller falls back to a base payment.
     */
    private fun getCardFromArgs(): CardOutput? {
        return try {
            Gson().fromJson(arguments?.getString(CARD), CardOutput::class.java)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    companion object {
        private const val ORDER_ID = "order_id"
        private const val SELECT_PAYMENT_METHOD = "select_payment_method"
        private const val CARD = "card"

        /**
         * The card is stored as Gson JSON, so a null card becomes the text "null" and reads back
         * as null.
         */
        fun newInstance(
            orderId: String,
            paymentType: OrderPaymentType,
            savedCard: CardOutput?
        ): PaymentMethodsBottomSheet {
            return PaymentMethodsBottomSheet().apply {
                arguments = bundleOf(
                    ORDER_ID to orderId,
                    SELECT_PAYMENT_METHOD to paymentType.identifier,
                    CARD to Gson().toJson(savedCard)
                )
            }
        }
    }

    /**
     * Holds the last dialog opened here; the error methods check it so a new error does not open
     * over a visible one.
     */
    private var alertDialog: AlertDialog? = null

    @InjectPresenter
    lateinit var paymentPresenter: PaymentPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are parsed once for each call, so the last-selected and current types are
        // separate objects built from the same data.
        presenter.setLastSelectedPaymentType(getPaymentMethodFromArgs())
        presenter.setPaymentType(getPaymentMethodFromArgs())
        presenter.setOrderId(getOrderIdFromArgs())

        // All three buttons make the same call; showOnlinePayButton keeps only the button matching
        // the current type visible, so the type held by the presenter decides which flow runs.
        requireBinding().createOrder.setOnClickListener {
            presenter.updateOrderPaymentType()
        }

        requireBinding().sberPayButton.setOnClickListener {
            presenter.updateOrderPaymentType()
        }

        requireBinding().sbpButton.setOnClickListener {
            presenter.updateOrderPaymentType()
        }

        requireBinding().paymentMethodList.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalSpaceItemDecoration(8))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = paymentMethodAdapter
        }

    }

    /**
     * For example, SBP shows only sbpButton and SBER_PAY only sberPayButton; a type outside all
     * three checks hides every button.
     */
    override fun showOnlinePayButton(paymentMethod: OrderPaymentType) {
        requireBinding().createOrder.isVisible =
            listOf(OrderPaymentType.CARD_ONLINE, OrderPaymentType.CARD, OrderPaymentType.CASH)
                .contains(paymentMethod)
        requireBinding().sberPayButton.isVisible = paymentMethod == OrderPaymentType.SBER_PAY
        requireBinding().sbpButton.isVisible = paymentMethod == OrderPaymentType.SBP
    }

    override fun showLoading(show: Boolean, lockScreen: Boolean) {
        requireBinding().paymentProgressBar.isVisible = show
        // Block touches on the activity window while loading
        if (show && lockScreen) {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            // This runs whenever show or lockScreen is false, so showing progress without a lock
            // also releases an earlier lock.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun showError(messageId: Int) {
        showError(getString(messageId))
    }

    /**
     * Pressing OK tells the presenter the error was closed.
     */
    override fun showError(message: String) {
        if (alertDialog?.isShowing != true) {
            alertDialog = AlertDialogFactory.show(
                activity as Context?,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                null,
                {
                    presenter.hideErrorDialog()
                },
                null
            )
        }
    }

    /**
     * The button opens the general order history, with no order id.
     */
    override fun showErrorWithGoHistory(messageId: Int) {
        if (alertDialog?.isShowing != true) {
            alertDialog = AlertDialogFactory.show(
                activity as Context?,
                getString(R.string.attention),
                getString(messageId),
                getString(R.string.go_to_history_order),
                null,
                {
                    goToHistoryOrder(null)
                },
                null
            )
        }
    }

    override fun hideError() {
        // hide keeps the dialog so it can be shown again, while hideDialog cancels it.
        if (alertDialog?.isShowing == true) {
            alertDialog?.hide()
        }
    }

    override fun close() {
        dismiss()
    }

    override fun showPaymentMethods(
        isDelivery: Boolean,
        paymentMethods: List<PaymentMethod.BasePayment>,
        savedCards: List<PaymentMethod.SavedCardPayment>,
        selectedItem: PaymentMethod
    ) {
        paymentMethodAdapter.setDelivery(isDelivery)
        paymentMethodAdapter.setPaymentMethods(paymentMethods, savedCards, selectedItem)
    }

    override fun processPayment(paymentMethod: PaymentMethod, orderOutput: OrderOutput, orderAlert: OrderAlert?) {
        paymentPresenter.processPayment(paymentMethod, orderOutput, orderAlert)
    }

    override fun showPaymentError(messageId: Int) {
        showError(messageId)
    }

    override fun showPaymentError(message: String?) {
        // A null message is shown as empty text.
        showError(message.orEmpty())
    }

    override fun hideDialog() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.cancel()
        }
    }

    override fun showPaymentLoading(show: Boolean) {
        showLoading(show, true)
    }

    /**
     * The confirmation screen is started before the bank app opens with the invoice id.
     */
    override fun payWithSberPay(bankInvoiceId: String, deeplink: String) {
        startActivity(
            DeeplinkHelper.getOnlinePaymentConfirmationActivityIntent(
                requireActivity(),
                Uri.parse(deeplink)
            )
        )
        sberbankOnlineManager.openSberbankOnline(requireActivity(), bankInvoiceId)
    }

    override fun payWithSbp(deeplink: String) {
        startActivity(
            DeeplinkHelper.getOnlinePaymentConfirmationActivityIntent(
                requireActivity(),
                Uri.parse(deeplink)
            )
        )
    }

    override fun payWithGooglePay(price: String, currencyType: String, publicId: String) {}

    override fun goToPayNewCard(orderId: String) {
        // The order id is passed under the "order_id" extra.
        startActivity(
            Intent(activity as Context?, CardPaymentActivity::class.java)
                .putExtra("order_id", orderId)
        )
    }

    override fun show3dsConfirmation(result: CreatePaymentByCryptogramMethodResponse.Result) {
    }

    override fun orderCreateSuccessful(title: String, message: String, orderId: String?) {
        // Unlike the error dialogs, this does not check for a visible dialog and just replaces the
        // stored reference.
        alertDialog = AlertDialogFactory.show(
            activity as Context?,
            title,
            message,
            getString(R.string.button_ok),
            null,
            {
                goToHistoryOrder(orderId)
            },
            null
        )
    }

    override fun showLoadingPaymentMethods(show: Boolean) {
        requireBinding().progressBar.isVisible = show
    }

    /**
     * CLEAR_TOP closes any activities above an existing ProfileActivity in the task; a null
     * orderId opens the history without a specific order.
     */
    fun goToHistoryOrder(orderId: String?) {
        val intent = Intent(activity as Context?, ProfileActivity::class.java)
        intent.putExtra("open_history", true)
        intent.putExtra("orderId", orderId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity?.startActivity(intent)
    }
}
