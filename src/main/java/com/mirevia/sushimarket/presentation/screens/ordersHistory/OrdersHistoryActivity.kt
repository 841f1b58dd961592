/*
 * Shows the user's order history and passes list actions, retries and dialog choices to
 * OrdersHistoryPresenter. It also acts as the PaymentView, so PaymentPresenter can take payment
 * for an order from the history. The presenters drive the screen through view callbacks that
 * switch the loading, empty, failure and list states and fill the adapter, which holds the history
 * presenter for per-item actions. Dialogs from AlertDialogFactory are stored so the presenter can
 * later close them through hideDialog. Store choice goes through ShopsActivity and
 * onActivityResult, and most payment and navigation paths finish this screen after starting the
 * next one.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.cloudmessage.Payload
import com.mirevia.sushimarket.core.enumerations.OrderType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.responses.CreatePaymentByCryptogramMethodResponse
import com.mirevia.sushimarket.databinding.ActivityOrdersHistoryBinding
import com.mirevia.sushimarket.presentation.adapters.OrderHistoryAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity
import com.mirevia.sushimarket.presentation.screens.feedback.FeedbackActivity
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentActivity
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentView
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity
import com.mirevia.sushimarket.utils.DeeplinkHelper
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter
import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager

class OrdersHistoryActivity : BaseBindingActivity<ActivityOrdersHistoryBinding>(ActivityOrdersHistoryBinding::inflate),
    OrdersHistoryView, PaymentView {

    /**
     * SHOP_ACTIVITY_CODE ties the store picker launch to onActivityResult; ORDER_ID is the extra
     * key onCreate reads for an order to preselect, and it is public so callers can build the
     * intent.
     */
    companion object {
        private const val SHOP_ACTIVITY_CODE = 753
        const val ORDER_ID = "orderId"
    }

    /**
     * The presenters binder's bind assigns this field, so it must not be read before that happens.
     */
    @InjectPresenter
    lateinit var mOrdersHistoryPresenter: OrdersHistoryPresenter

    @InjectPresenter
    lateinit var paymentPresenter: PaymentPresenter

    /**
     * Used only by payWithSberPay.
     */
    private val sberbankOnlineManager = SberbankOnlineManager()

    /**
     * Lazy so the lateinit presenter is read when the adapter is first used in onCreate, not at
     * construction, when the field is still unset; NONE skips the synchronization lock.
     */
    private val adapter: OrderHistoryAdapter by lazy(LazyThreadSafetyMode.NONE) { OrderHistoryAdapter(mOrdersHistoryPresenter) }

    /**
     * Holds the most recent dialog from the show methods, so hideDialog can cancel it; each new
     * dialog replaces the reference.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenOrdersHistoryScreen.name)
        super.onCreate(savedInstanceState)
        UiUtils.actionBar(supportActionBar, R.string.profile_orders_history_title, R.drawable.ic_arrow_left)
        if (intent != null) {
            // An order id from a push payload takes precedence over the plain extra
            val orderId: String? =
                if (intent.getSerializableExtra("payload") is Payload) {
                    (intent.getSerializableExtra("payload") as? Payload)?.orderId
                } else {
                    intent.getStringExtra(ORDER_ID)
                }
            // Null or empty ids are ignored; a Payload whose orderId is null yields null here
            // without falling back to the ORDER_ID extra.
            if (!orderId.isNullOrEmpty()) mOrdersHistoryPresenter.setSelectedOrderId(orderId)
        }

        requireBinding().activityOrdersHistoryRecycler.layoutManager = LinearLayoutManager(this)
        requireBinding().activityOrdersHistoryRecycler.adapter = adapter
        // Tapping the empty or failure view reloads with false, while pull-to-refresh passes true;
        // the presenter decides what the flag changes.
        requireBinding().activityOrdersHistoryEmptyList.setOnClickListener { mOrdersHistoryPresenter.getOrdersHistory(false) }
        requireBinding().activityOrdersHistoryFailLoad.setOnClickListener { mOrdersHistoryPresenter.getOrdersHistory(false) }
        requireBinding().activityOrdersHistorySwipeRefreshLayout.setOnRefreshListener {
            mOrdersHistoryPresenter.getOrdersHistory(true)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * The result code and data are not checked; the presenter's isShopSelected decides, so
     * whenever the picker returns without a selection it is opened again after the toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SHOP_ACTIVITY_CODE) {
            if (mOrdersHistoryPresenter.isShopSelected) {
                mOrdersHistoryPresenter.onShopSelected()
            } else {
                Toast.makeText(this, getString(R.string.alert_please_select_store), Toast.LENGTH_LONG).show()
                showStorePicker()
            }
        }
    }

    override fun hideDialog() {
        // Cancels only a dialog that is still showing; the stored reference is kept either way.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.cancel()
        }
    }

    override fun showEmptyHistory(show: Boolean) {
        requireBinding().activityOrdersHistoryEmptyList.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showOrdersHistory(show: Boolean) {
        requireBinding().activityOrdersHistoryRecycler.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setOrdersHistory(orders: Array<OrderOutput>) {
        // Copies the array into a list before passing it to the adapter.
        adapter.setData(listOf(*orders))
    }

    override fun setOptionsDate(value: String?) {
        adapter.setOptionsDate(value)
    }

    override fun showLoading(show: Boolean) {
        requireBinding().progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(message: String?) {
        alertDialog = AlertDialogFactory.show(this,
            getString(R.string.attention),
            message,
            getString(R.string.button_repeat),
            getString(R.string.button_cancel),
            {
                // Repeat reloads the history; both buttons then ask the presenter to hide the
                // dialog instead of closing it here.
                mOrdersHistoryPresenter.getOrdersHistory(false)
                mOrdersHistoryPresenter.hideDialog()
            }, {
                mOrdersHistoryPresenter.hideDialog()
            })
    }

    override fun processPayment(paymentMethod: PaymentMethod?, orderOutput: OrderOutput?, orderAlert: OrderAlert?) {
        // Both the payment method and the order must be non-null, or the non-null assertions throw
        // before PaymentPresenter is reached.
        paymentPresenter.processPayment(paymentMethod!!, orderOutput!!, orderAlert)
    }

    override fun payWithGooglePay(price: String, currencyType: String, publicId: String) = Unit

    override fun showCancelOrderError(message: String?) {
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention),
            message, getString(R.string.button_ok), null, {
                mOrdersHistoryPresenter.hideDialog()
            }, null)
    }

    override fun openFeedBackOrderDialog(orderId: String?, deliveryType: OrderType, storeId: String?) {
        // The order, store and delivery type go to the feedback screen as extras, and this screen
        // finishes.
        val intent = Intent(this, FeedbackActivity::class.java)
        intent.putExtra("feedback_product", true)
        intent.putExtra("order_id", orderId)
        intent.putExtra("shop_id", storeId)
        intent.putExtra("delivery_type", deliveryType.identifier)
        startActivity(intent)
        finish()
    }

    override fun notifyDeleteSuccess() {
        Toast.makeText(applicationContext, R.string.order_history_remove_success, Toast.LENGTH_SHORT).show()
        // Redraws every row from the adapter's current data after the toast.
        adapter.notifyDataSetChanged()
    }

    /**
     * Here errorMessage is a string resource id, shown as a short toast rather than a dialog.
     */
    override fun showError(errorMessage: Int) {
        Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun showReplaceBasket(message: Int) {
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            getString(message),
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            {
                // OK replaces the basket and then hides the dialog.
                mOrdersHistoryPresenter.replaceBasket()
                mOrdersHistoryPresenter.hideDialog()
            },
            {
                mOrdersHistoryPresenter.hideDialog()
            })
    }

    override fun showReplaceBasketAndCity(message: String?) {
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            message,
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            {
                // Unlike showReplaceBasket, OK here calls only replaceCityAndBasket and does not
                // ask the presenter to hide the dialog.
                mOrdersHistoryPresenter.replaceCityAndBasket()
            },
            {
                mOrdersHistoryPresenter.hideDialog()
            })
    }

    override fun goToBasket() {
        startActivity(Intent(this, CartActivity::class.java))
        finish()
    }

    override fun showFailLoad(show: Boolean) {
        requireBinding().activityOrdersHistoryFailLoad.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showRefreshing(show: Boolean) {
        requireBinding().activityOrdersHistorySwipeRefreshLayout.isRefreshing = show
    }

    override fun showOrderFromPush(position: Int) {
        // Expands the pushed order and scrolls the list to that same position.
        adapter.expandOrder(position)
        requireBinding().activityOrdersHistoryRecycler.layoutManager?.scrollToPosition(position)
    }

    override fun showCancelOrderAlert(order: OrderOutput?) {
        // This dialog is not stored in alertDialog, so hideDialog cannot close it; confirming
        // passes the order, possibly null, to cancelOrder.
        AlertDialogFactory.showDesigned(
            this,
            getString(R.string.cancel_order_alert_title),
            getString(R.string.cancel_order_phone_question),
            getString(R.string.button_cancel_order),
            getString(R.string.button_no),
            {
                mOrdersHistoryPresenter.cancelOrder(order)
            }, null)
    }

    override fun showStorePicker() {
        val intent = Intent(this, ShopsActivity::class.java)
        intent.putExtra("is_changing_delivery_method", true)
        intent.putExtra("is_close_after_pick", true)
        // The two flags go to ShopsActivity; the outcome is handled in onActivityResult under
        // SHOP_ACTIVITY_CODE.
        startActivityForResult(intent, SHOP_ACTIVITY_CODE)
    }

    override fun notifyOrderCanceledSuccess(orderId: String?) {
        // No title and no callbacks; the order id is formatted into the cancellation message.
        alertDialog = AlertDialogFactory.show(this, null,
            getString(R.string.mask_order_cancelled, orderId),
            getString(R.string.button_ok), null, null, null)
    }

    override fun showPaymentError(messageId: Int) {
        // Payment errors and loading reuse the history UI, so a text payment error shows the
        // Repeat dialog, which reloads the history.
        showError(messageId)
    }

    override fun showPaymentError(message: String?) {
        showError(message)
    }

    override fun showPaymentLoading(show: Boolean) {
        showLoading(show)
    }

    override fun goToPayNewCard(orderId: String) {
        val intent = Intent(this, CardPaymentActivity::class.java)
        // Opens card entry for the order and closes this screen.
        intent.putExtra("order_id", orderId)
        startActivity(intent)
        finish()
    }

    override fun payWithSberPay(bankInvoiceId: String, deeplink: String) {
        // The confirmation screen starts from the deeplink before Sberbank Online is opened with
        // the invoice id, and then this screen finishes.
        startActivity(DeeplinkHelper.getOnlinePaymentConfirmationActivityIntent(this, Uri.parse(deeplink)))
        sberbankOnlineManager.openSberbankOnline(this, bankInvoiceId)
        finish()
    }

    override fun payWithSbp(deeplink: String) {
        // Same as SberPay, but without opening the bank app.
        startActivity(DeeplinkHelper.getOnlinePaymentConfirmationActivityIntent(this, Uri.parse(deeplink)))
        finish()
    }

    override fun orderCreateSuccessful(title: String, message: String, orderId: String?) = Unit

    override fun show3dsConfirmation(result: CreatePaymentByCryptogramMethodResponse.Result) = Unit

}
