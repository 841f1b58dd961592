/*
 * Moxy injects OnlinePaymentConfirmationPresenter, which gets the order id and payment type from
 * the intent extras and drives this screen through the OnlinePaymentConfirmationView callbacks.
 * For SBP, a shimmer shows until showPopularBanks arrives. A tap on a popular bank, or a pick in
 * SbpBankListBottomSheet, hands the bank link back to the presenter. The activity only toggles
 * views and opens dialogs, intents and the SberPay app, while the order state lives in the
 * presenter. A static weak set records which presenters have already received their data, so a
 * recreated activity does not start its presenter again.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentConditionType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.databinding.ActivityOnlinePaymentConfirmationBinding
import com.mirevia.sushimarket.presentation.adapters.SbpPopularBankAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.paymentMethods.PaymentMethodsBottomSheet
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity
import com.mirevia.sushimarket.presentation.screens.sbpBankList.SbpBankListBottomSheet
import moxy.presenter.InjectPresenter
import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager
import sbp.payments.sdk.entity.BankDictionary
import java.util.Collections
import java.util.WeakHashMap

/**
 * Waits for an SBP or SberPay payment of an order: offers the banks, opens the bank again and
 * shows whether the payment went through, as the polling presenter reports.
 */
class OnlinePaymentConfirmationActivity :
    BaseBindingActivity<ActivityOnlinePaymentConfirmationBinding>(ActivityOnlinePaymentConfirmationBinding::inflate),
    OnlinePaymentConfirmationView, SbpBankListBottomSheet.SbpBankListCallback {

    companion object {
        /**
         * Extra keys read by the presenter. ORDER_ID is also the key put on the history intent in
         * goToHistoryOrder.
         */
        private const val ORDER_ID = "orderId"
        private const val PAYMENT_TYPE = "paymentType"

        /**
         * Weak keys let a presenter drop out of the set once nothing else holds it, so the set
         * never keeps destroyed presenters alive. The set is process-wide and unsynchronized. It
         * is touched only in onCreate, which runs on the main thread.
         */
        private val startedPresenters: MutableSet<OnlinePaymentConfirmationPresenter> =
            Collections.newSetFromMap(WeakHashMap())

        /**
         * Both extras go to the presenter, because onCreate hands it the whole extras bundle.
         */
        fun getIntent(activity: Activity, orderId: String, paymentType: String): Intent =
            Intent(activity, OnlinePaymentConfirmationActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(PAYMENT_TYPE, paymentType)
            }
    }

    @InjectPresenter
    lateinit var presenter: OnlinePaymentConfirmationPresenter

    /**
     * Used only to open the SberPay app with an invoice id.
     */
    private val sberbankOnlineManager = SberbankOnlineManager()

    /**
     * The one dialog on screen. Each show method cancels the previous dialog before storing a new
     * one, so dialogs never stack.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Built at construction, before presenter injection. The lambdas read the lateinit presenter
     * only when a row is tapped, not when the adapter is created.
     */
    private val popularBankAdapter = SbpPopularBankAdapter(
        onItemClick = { bank -> openBank(bank) },
        onShowMoreClick = { presenter.chooseAnotherBank() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(requireBinding()) {
            recyclerSbpBanks.layoutManager = LinearLayoutManager(this@OnlinePaymentConfirmationActivity)
            recyclerSbpBanks.adapter = popularBankAdapter
            buttonOpenBankAgain.setOnClickListener { presenter.openBankAgain() }
            changePaymentMethod.setOnClickListener { presenter.openChangePaymentMethodDialog() }
            // Both leave for the history; the presenter cancels the unpaid order first.
            cancelOrder.setOnClickListener { presenter.goToHistoryOrder() }
            goToHistoryOrder.setOnClickListener { presenter.goToHistoryOrder() }
        }

        // The presenter outlives a recreation and keeps polling, so each presenter is started only once.
        if (startedPresenters.add(presenter)) {
            // A missing extras bundle becomes an empty Bundle, so setData never receives null.
            presenter.setData(intent.extras ?: Bundle())
        }
    }

    /**
     * SbpBankListCallback: the link of a bank picked in the full list follows the same path as a
     * popular-bank tap, minus saveBank.
     */
    override fun onValueSelected(link: String) {
        presenter.setSbpLink(link)
    }

    override fun setPaymentType(paymentType: OrderPaymentType) {
        // Only SBP shows the bank list and its shimmer. Any other payment type hides both.
        val isSbp = paymentType == OrderPaymentType.SBP
        requireBinding().recyclerSbpBanks.isVisible = isSbp
        requireBinding().shimmerView.isVisible = isSbp
    }

    override fun showPopularBanks(banks: List<BankDictionary>) {
        // The shimmer hides even for an empty list, which leaves the list blank.
        requireBinding().shimmerView.isVisible = false
        popularBankAdapter.setData(banks)
    }

    override fun showStatus(paymentCondition: PaymentConditionType) {
        // A condition other than WAIT or CANCEL hides both containers.
        requireBinding().waitStatusContainer.isVisible = paymentCondition == PaymentConditionType.WAIT
        requireBinding().cancelStatusContainer.isVisible = paymentCondition == PaymentConditionType.CANCEL
    }

    override fun showLoading(show: Boolean) {
        requireBinding().progressBar.isVisible = show
    }

    override fun showErrorDialog(messageId: Int) {
        showErrorDialog(getString(messageId))
    }

    override fun showErrorDialog(message: String) {
        // Cancels any dialog still on screen, so the new one replaces it.
        hideErrorDialog()
        // The OK action tells the presenter the dialog is gone through hideErrorDialog.
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention), message,
            getString(R.string.button_ok), null, { presenter.hideErrorDialog() }, null)
    }

    override fun hideErrorDialog() {
        // Only a dialog still showing is cancelled. The field keeps its old reference until the
        // next dialog replaces it.
        if (alertDialog?.isShowing == true) {
            alertDialog?.cancel()
        }
    }

    override fun payWithSberPay(bankInvoiceId: String, deeplink: String) {
        // deeplink is not used here. Only the invoice id goes to the SberPay manager.
        sberbankOnlineManager.openSberbankOnline(this, bankInvoiceId)
    }

    override fun openBankAgain(link: String) {
        // The bank link is opened as a plain VIEW intent.
        startActivityWithException(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun payWithSbp(uri: String, deeplink: String) {
        // The bank chosen in the sheet comes back through onValueSelected.
        SbpBankListBottomSheet.newInstance(uri, deeplink).show(supportFragmentManager, "SbpBankListBottomSheet")
    }

    override fun orderCreateSuccessful(title: String, message: String) {
        hideErrorDialog()
        // OK leads to goToHistoryOrder, which also closes this screen.
        alertDialog = AlertDialogFactory.show(this, title, message,
            getString(R.string.button_ok), null, { goToHistoryOrder() }, null)
    }

    override fun goToHistoryOrder() {
        startActivity(Intent(this, ProfileActivity::class.java).apply {
            putExtra(ProfileActivity.OPEN_HISTORY, true)
            putExtra(ORDER_ID, presenter.orderIdentifier)
            // CLEAR_TOP removes the screens above an existing ProfileActivity in the task instead
            // of stacking another copy on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        // Finishing means Back from the history does not return to the payment screen.
        finish()
    }

    override fun openChangePaymentMethodDialog(orderId: String, paymentMethod: PaymentMethod) {
        PaymentMethodsBottomSheet.newInstance(orderId, paymentMethod.type, paymentMethod.card)
            .show(supportFragmentManager, "PaymentMethodsBottomSheet")
    }

    /**
     * A popular bank is remembered, opened with the payment, and its link starts the status
     * polling.
     */
    private fun openBank(bank: BankDictionary) {
        // The bank is saved before the app leaves for the bank, and the link reaches the presenter
        // afterwards.
        presenter.saveBank(bank)
        openBankAgain(bank.dboLink)
        presenter.setSbpLink(bank.dboLink)
    }
}
