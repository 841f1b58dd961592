/*
 * Two Moxy presenters share this activity. OrderingPresenter drives the checkout form through the
 * OrderingView callbacks and calls processPayment once an order exists. That call stores the order
 * id and hands the payment to PaymentPresenter, which answers through PaymentView. Every pay
 * button asks OrderingPresenter to open the change sheet, and the sheet's continue callback
 * creates the order with the entered change. The shop picker and the Google Pay sheet report back
 * through onActivityResult. One alertDialog field holds the single dialog on screen. Online
 * payment, new-card payment and the order history each start another screen and finish this one.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.ordering

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.OrderType
import com.mirevia.sushimarket.core.enumerations.PaidDeliveryDialogType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.extensions.formatPrice
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.core.schemas.responses.CreatePaymentByCryptogramMethodResponse
import com.mirevia.sushimarket.databinding.ActivityOrderingBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.dialogs.DeliveryPriceAlertDialog
import com.mirevia.sushimarket.presentation.dialogs.DetailsAboutBonusesBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.EnteringChangeBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.PaymentCheckBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.PaymentMethodsNewBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.SelectDeliveryDateAlertDialog
import com.mirevia.sushimarket.presentation.dialogs.SelectOrderDateBottomSheet
import com.mirevia.sushimarket.presentation.screens.addresses.AddressesBottomSheet
import com.mirevia.sushimarket.presentation.screens.ordering.PaymentsUtil
import com.mirevia.sushimarket.presentation.screens.ordering.cardPayment.CardPaymentActivity
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter
import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentView
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity
import com.mirevia.sushimarket.utils.DeeplinkHelper
import com.mirevia.sushimarket.utils.TypeFaceRub
import com.mirevia.sushimarket.utils.UiUtils
import java.util.Date
import moxy.presenter.InjectPresenter
import org.json.JSONException
import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager

/**
 * Checkout: delivery or pickup, address or store, time, bonuses, payment method and receipt
 * e-mail. OrderingPresenter creates the order; PaymentPresenter then pays it as the chosen method
 * asks.
 */
class OrderingActivity : BaseBindingActivity<ActivityOrderingBinding>(ActivityOrderingBinding::inflate),
    OrderingView, PaymentView,
    SelectOrderDateBottomSheet.SelectOrderDateCallback,
    EnteringChangeBottomSheet.EnteringChangeCallback,
    PaymentMethodsNewBottomSheet.PaymentMethodsCallback,
    PaymentCheckBottomSheet.PaymentCheckCallback {

    companion object {
        /**
         * Request codes for startActivityForResult and AutoResolveHelper. They only need to differ
         * from each other, since onActivityResult tells the two results apart by them.
         */
        private const val SHOP_ACTIVITY_CODE = 752
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    @InjectPresenter
    lateinit var presenter: OrderingPresenter

    @InjectPresenter
    lateinit var paymentPresenter: PaymentPresenter

    /**
     * Used only to open the SberPay app with an invoice id.
     */
    private val sberbankOnlineManager = SberbankOnlineManager()

    /**
     * The one dialog on screen. Every show method cancels the previous dialog before storing a new
     * one, so dialogs never stack.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Kept so the date callback can dismiss the sheet after a pick. It is replaced each time the
     * sheet opens.
     */
    private var selectOrderDateBottomSheet: SelectOrderDateBottomSheet? = null
    /**
     * Set in processPayment from the created order, and read by show3dsConfirmation. It is null
     * until an order exists in this instance.
     */
    private var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.actionBar(supportActionBar, R.string.activity_ordering_title, R.drawable.ic_arrow_left)

        with(requireBinding()) {
            // onlyPickup is read once, at creation. The type group is then disabled, and taps on
            // blockChangeDeliveryType show the reason. When onlyPickup is false, that view gets no
            // listener.
            if (presenter.onlyPickup) {
                deliveryTypeGroup.isEnabled = false
                blockChangeDeliveryType.setOnClickListener {
                    showInvalidTimeAlert(getString(R.string.activity_ordering_delivery_is_not_carried))
                }
            }
            // Position 0 is delivery and 1 is pickup, the same mapping setDeliveryType uses.
            deliveryTypeGroup.setOnPositionChangedListener { position ->
                presenter.changeOrderType(if (position == 0) OrderType.DELIVERY else OrderType.PICKUP)
            }
            deliveryAddressContainer.setOnClickListener {
                AddressesBottomSheet.getInstance(true).show(supportFragmentManager, "AddressesBottomSheet")
            }
            storeAddressContainer.setOnClickListener { showShops() }
            timeTypeContainer.setOnClickListener { presenter.onDeliveryTimeClicked() }
            paymentMethodContainer.setOnClickListener { presenter.openSelectPaymentMethodDialog() }
            buttonPaymentMethod.root.setOnClickListener { presenter.openSelectPaymentMethodDialog() }
            getPayCheckButton.setOnClickListener { presenter.onEditPaycheckOptionsClicked() }
            // The listener also fires when showBonusesError unchecks the switch in code, so the
            // presenter hears false in that case too.
            useBonusesSwitcher.setOnCheckedChangeListener { _, isChecked -> presenter.setUseBonuses(isChecked) }
            bonusesContainer.setOnClickListener {
                // The sheet gets the total bonuses from the presenter at tap time, not at
                // creation.
                DetailsAboutBonusesBottomSheet().apply { setBonuses(presenter.getTotalBonuses()) }
                    .show(supportFragmentManager, "DetailsAboutBonusesBottomSheet")
            }
            // Every pay button goes the same way; which one shows depends on the payment type.
            listOf(createOrder, googlePayButton, sberPayButton, sbpButton).forEach {
                it.setOnClickListener { presenter.openEnteringChangeDialog() }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result code is ignored here, so a cancelled shop pick also reaches onShopPicked.
            SHOP_ACTIVITY_CODE -> presenter.onShopPicked()
            // RESULT_CANCELED, when the user closes the Google Pay sheet, matches neither branch,
            // so nothing happens.
            LOAD_PAYMENT_DATA_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK ->
                    paymentPresenter.handleGooglePaymentSuccess(data?.let { PaymentData.getFromIntent(it) })
                AutoResolveHelper.RESULT_ERROR ->
                    paymentPresenter.handleGooglePaymentError(AutoResolveHelper.getStatusFromIntent(data)?.statusCode ?: 0)
            }
        }
    }

    // Callbacks of the sheets

    override fun onValueSelected(time: Date) {
        // The date goes to the presenter first, then the stored sheet is dismissed.
        presenter.setOrderDate(time)
        selectOrderDateBottomSheet?.dismiss()
    }

    override fun onContinueClick(change: Int?) {
        // This is where OrderingPresenter actually creates the order. change may be null and is
        // passed on as is.
        presenter.createOrder(change)
    }

    override fun onValueSelected(paymentType: PaymentMethod) {
        presenter.setPaymentMethod(paymentType)
    }

    override fun onPaymentCheckSettingChanged(email: String, isReceivePromos: Boolean) {
        presenter.onPaymentCheckSettingChanged(email, isReceivePromos)
    }

    // OrderingView

    override fun showLoadingPaymentMethods(show: Boolean) {
        // The spinner and the payment-method button swap places: exactly one of them shows.
        requireBinding().progressBarPaymentMethods.isVisible = show
        requireBinding().buttonPaymentMethod.root.isVisible = !show
    }

    override fun showFeatureBonus(show: Boolean) {
        requireBinding().bonusesContainer.isVisible = show
    }

    override fun showTotalBonuses(totalBonuses: Double, bonusesToWriteOff: Int) {
        // The switch is enabled only when at least one bonus can be written off, so 0 disables it.
        requireBinding().bonusesDescription.text =
            getString(R.string.activity_ordering_bonuses_write_off, bonusesToWriteOff, totalBonuses.formatPrice())
        requireBinding().useBonusesSwitcher.isEnabled = bonusesToWriteOff > 0
    }

    override fun showBonusesError() {
        // On error the switch is unchecked and locked, so bonuses cannot be used.
        requireBinding().bonusesDescription.setText(R.string.activity_ordering_bonuses_error)
        requireBinding().useBonusesSwitcher.isChecked = false
        requireBinding().useBonusesSwitcher.isEnabled = false
    }

    override fun showLoadingOrdering(show: Boolean) {
        requireBinding().progressBar.isVisible = show
        // Touches are blocked while an order request runs, so it cannot be sent twice.
        if (show) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            // Clearing the flag on false lets the screen take touches again. showPaymentLoading
            // goes through this same method.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun openPaycheckWindow(email: String, isReceivePromos: Boolean) {
        PaymentCheckBottomSheet.newInstance(email, isReceivePromos)
            .show(supportFragmentManager, "PaymentCheckBottomSheet")
    }

    override fun showPaycheckOption(email: String?) {
        // A null e-mail shows as empty text.
        requireBinding().paycheckEmailNote.text = email.orEmpty()
    }

    override fun showPaycheckSection(show: Boolean) {
        requireBinding().paycheckEmailNote.isVisible = show
        requireBinding().getPayCheckButton.isVisible = show
    }

    override fun showOnlinePayButton(paymentMethod: OrderPaymentType) {
        with(requireBinding()) {
            // At most one online button shows at a time.
            googlePayButton.isVisible = paymentMethod == OrderPaymentType.GOOGLE_PAY
            sberPayButton.isVisible = paymentMethod == OrderPaymentType.SBER_PAY
            sbpButton.isVisible = paymentMethod == OrderPaymentType.SBP
            // Derived from the three flags just set: for any type other than the three online
            // ones, only createOrder shows.
            createOrder.isVisible = !googlePayButton.isVisible && !sberPayButton.isVisible && !sbpButton.isVisible
        }
    }

    /**
     * nearestTimeMinutes is -1 for a chosen date or while the nearest time is not known.
     */
    override fun updateDate(date: String, nearestTimeMinutes: Int) {
        requireBinding().pickupTimeValue.text = date
        requireBinding().pickupTimeDesc.isVisible = nearestTimeMinutes >= 0
        if (nearestTimeMinutes >= 0) {
            requireBinding().pickupTimeDesc.text =
                resources.getQuantityString(R.plurals.plurals_nearest_time, nearestTimeMinutes, nearestTimeMinutes)
        }
    }

    override fun showSelectOrderDateDialog(title: String) {
        hideDialog()
        // The first action resets the order date to null. The second hands the choice of a time to
        // the presenter.
        alertDialog = SelectDeliveryDateAlertDialog.show(this, title,
            { presenter.setOrderDate(null) },
            { presenter.onGetOrderInSelectedTimeClicked() },
            null)
    }

    override fun showOrderDateDialog(
        orderDate: Date,
        city: CityOutput,
        store: StoreOutput?,
        delivery: Boolean,
        nearestTimeMinutes: Int
    ) {
        // Stored before show so onValueSelected can dismiss this same sheet.
        selectOrderDateBottomSheet = SelectOrderDateBottomSheet().apply {
            setParams(orderDate, delivery, nearestTimeMinutes, city, store)
            show(supportFragmentManager, "SelectOrderDateBottomSheet")
        }
    }

    override fun setDeliveryType(isDelivery: Boolean) {
        requireBinding().deliveryTypeGroup.setPosition(if (isDelivery) 0 else 1, false)
    }

    override fun showOrderError(messageId: Int) {
        showOrderError(getString(messageId))
    }

    override fun showOrderError(message: String) {
        hideDialog()
        // OK is reported to OrderingPresenter through hideDialog.
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention), message,
            getString(R.string.button_ok), null, { presenter.hideDialog() }, null)
    }

    override fun hideDialog() {
        // Only a dialog still showing is cancelled. The field keeps its old reference until the
        // next dialog replaces it.
        if (alertDialog?.isShowing == true) {
            alertDialog?.cancel()
        }
    }

    override fun showStoreAddress(address: String) {
        requireBinding().storeAddress.text = address
    }

    override fun fillDeliveryAddress(address: String) {
        requireBinding().deliveryAddress.text = address
    }

    /**
     * Pickup: no delivery row, the total is the order sum less the bonuses written off.
     */
    override fun showSum(sum: Double?) {
        requireBinding().activityOrderingDeliveryPrice.isVisible = false
        requireBinding().activityOrderingDeliveryPriceTitle.isVisible = false
        showPrices(sum ?: 0.0, 0.0)
    }

    override fun showDeliveryPrice(isDeliveryAvailable: Boolean, sum: Double?, deliveryPrice: Double?) {
        // A null delivery price counts as 0: the free-delivery text shows and nothing is added to
        // the total.
        val price = deliveryPrice ?: 0.0
        with(requireBinding()) {
            activityOrderingDeliveryPrice.isVisible = true
            activityOrderingDeliveryPriceTitle.isVisible = true
            activityOrderingDeliveryPrice.text =
                if (price > 0) price(price) else getString(R.string.activity_ordering_free_delivery)
        }
        // A null order sum becomes 0.
        showPrices(sum ?: 0.0, price)
    }

    override fun showZoneInStopList(inStopList: Boolean) {
        requireBinding().stopListZone.isVisible = inStopList
    }

    override fun showPaidDeliveryDialog(message: String, type: PaidDeliveryDialogType) {
        hideDialog()
        // Sets the presenter's check-delivery-address flag to true, then restarts the pay flow
        // through openEnteringChangeDialog.
        val checkout = {
            presenter.setCheckDeliveryAddress(true)
            presenter.openEnteringChangeDialog()
        }
        // The switch reports the change to the presenter, as a tap on it does.
        val pickup = { setDeliveryType(false) }
        // Closes checkout so more goods can be added.
        val addGoods = { finish() }
        // The when covers every type with one dialog. Each action pairs with the button text in
        // the same position, and a null action leaves that button with nothing to run.
        alertDialog = when (type) {
            PaidDeliveryDialogType.DELIVERY_UNAVAILABLE -> DeliveryPriceAlertDialog.show(this,
                getString(R.string.attention), message,
                getString(R.string.activity_ordering_checkout_out_pickup), getString(R.string.button_cancel),
                pickup, null)
            PaidDeliveryDialogType.ONLY_PAID_DELIVERY -> DeliveryPriceAlertDialog.show(this,
                getString(R.string.attention), message,
                getString(R.string.activity_ordering_checkout), getString(R.string.button_cancel),
                checkout, null)
            // Below the minimum for paid delivery, the dialog offers adding goods or pickup. Below
            // the minimum for free delivery, it offers adding goods or paying for delivery.
            PaidDeliveryDialogType.ORDER_AMOUNT_LESS_THAN_MIN_FOR_PAID_DELIVERY -> DeliveryPriceAlertDialog.show(this,
                getString(R.string.attention), message,
                getString(R.string.activity_cart_add_goods), getString(R.string.activity_ordering_checkout_out_pickup),
                addGoods, pickup)
            PaidDeliveryDialogType.ORDER_AMOUNT_LESS_THAN_MIN_FOR_FREE_DELIVERY -> DeliveryPriceAlertDialog.show(this,
                getString(R.string.attention), message,
                getString(R.string.activity_cart_add_goods), getString(R.string.activity_ordering_checkout),
                addGoods, checkout)
        }
    }

    override fun showReadyEnable(enable: Boolean) {
        with(requireBinding()) {
            // All four buttons change together, hidden ones included, so a later change of payment
            // type keeps the same enabled state.
            listOf(createOrder, googlePayButton, sberPayButton, sbpButton).forEach { it.isEnabled = enable }
        }
    }

    override fun setTimeType(type: Int) {
        // type is a string resource id.
        requireBinding().timeTypeTitle.setText(type)
    }

    override fun showInvalidTimeAlert(message: String) {
        hideDialog()
        // No action is passed for OK, so the dialog only closes.
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention), message,
            getString(R.string.button_ok), null, null, null)
    }

    override fun showPickupInvalidTimeAlert(message: String, afterThat: AlertDialogFactory.DialogPositiveButtonsClick) {
        hideDialog()
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention), message,
            getString(R.string.button_ok), null, afterThat, null)
    }

    override fun showDeliveryInvalidTimeAlertForTimePicker(
        message: String,
        afterThat: AlertDialogFactory.DialogPositiveButtonsClick
    ) {
        // Uses the same dialog as the pickup case.
        showPickupInvalidTimeAlert(message, afterThat)
    }

    /**
     * The shops screen validates the pick and closes; onActivityResult then checks it.
     */
    override fun showShops() {
        val intent = Intent(this, ShopsActivity::class.java)
        intent.putExtra(ShopsActivity.IS_CHANGING_DELIVERY_METHOD, true)
        intent.putExtra(ShopsActivity.IS_CLOSE_AFTER_PICK, true)
        intent.putExtra(ShopsActivity.IS_VALIDATION_REQUIRED, true)
        // The pick comes back to onActivityResult under SHOP_ACTIVITY_CODE.
        startActivityForResult(intent, SHOP_ACTIVITY_CODE)
    }

    override fun showDeliveryAddressView() {
        requireBinding().storeAddressContainer.isVisible = false
        requireBinding().deliveryAddressContainer.isVisible = true
    }

    override fun showStoreAddressView() {
        requireBinding().deliveryAddressContainer.isVisible = false
        requireBinding().storeAddressContainer.isVisible = true
    }

    override fun showDeliveryNotCalculated() {
        showInvalidTimeAlert(getString(R.string.activity_ordering_delivery_address_is_empty))
    }

    override fun showCityStopListDialog(onStopReason: String) {
        hideDialog()
        // OK leaves checkout. The second button switches to pickup through the type switch.
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention), onStopReason,
            getString(R.string.button_ok), getString(R.string.button_pick_order_by_self),
            { backToCart() }, { setDeliveryType(false) })
    }

    override fun showStoreOnStopAlert(userStore: StoreOutput, isShowChoseOtherStoreOption: Boolean) {
        hideDialog()
        // OK leaves checkout. The second button reopens the shop picker.
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention), userStore.onStopReason,
            getString(R.string.button_ok),
            if (isShowChoseOtherStoreOption) getString(R.string.button_pick_other_store) else null,
            { backToCart() }, { showShops() })
    }

    override fun backToCart() {
        finish()
    }

    override fun showNearestTimeLoading(show: Boolean) {
        requireBinding().nearestTimeProgressBar.isVisible = show
    }

    override fun showPaymentLoading(show: Boolean) {
        // Payment loading reuses the order spinner and the touch lock.
        showLoadingOrdering(show)
    }

    override fun showInvalidOrderItemsError() {
        hideDialog()
        // OK returns to the cart, where the items have to change before ordering again.
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention),
            getString(R.string.activity_cart_change_products),
            getString(R.string.button_ok), null, { backToCart() }, null)
    }

    override fun goToHistoryOrder(orderId: String?) {
        startActivity(Intent(this, ProfileActivity::class.java).apply {
            putExtra(ProfileActivity.OPEN_HISTORY, true)
            // The literal key "orderId" matches ORDER_ID in OnlinePaymentConfirmationActivity.
            putExtra("orderId", orderId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }

    override fun openEnteringChangeDialog(amount: Double, currency: String) {
        // Amount and currency are set before show, so the sheet has them when it opens.
        EnteringChangeBottomSheet().apply {
            amountOrder = amount
            this.currency = currency
        }.show(supportFragmentManager, "EnteringChangeBottomSheet")
    }

    override fun openSelectPaymentMethodDialog(
        paymentMethods: List<PaymentMethod.BasePayment>,
        savedCards: List<PaymentMethod.SavedCardPayment>,
        selectedPaymentType: PaymentMethod
    ) {
        PaymentMethodsNewBottomSheet().apply { setData(selectedPaymentType, paymentMethods, savedCards) }
            .show(supportFragmentManager, "PaymentMethodsNewBottomSheet")
    }

    override fun setPaymentMethod(isDelivery: Boolean, paymentMethod: PaymentMethod) {
        with(requireBinding().buttonPaymentMethod) {
            // isDelivery changes the title text. The description row hides when its text is blank.
            title.text = paymentMethod.getText(isDelivery, this@OrderingActivity)
            image.setImageDrawable(paymentMethod.getDrawable(this@OrderingActivity))
            imagePlus.isVisible = false
            description.text = paymentMethod.getDescription(this@OrderingActivity)
            description.isVisible = description.text.isNotBlank()
        }
    }

    override fun processPayment(paymentMethod: PaymentMethod, orderOutput: OrderOutput, orderAlert: OrderAlert?) {
        // Stored before the handoff so show3dsConfirmation can open this order in the history.
        orderId = orderOutput._id
        paymentPresenter.processPayment(paymentMethod, orderOutput, orderAlert)
    }

    // PaymentView

    override fun showPaymentError(messageId: Int) {
        // Payment errors reuse the order dialog, so their OK goes to OrderingPresenter.hideDialog
        // and not to PaymentPresenter.
        showOrderError(messageId)
    }

    override fun showPaymentError(message: String?) {
        // A null message shows an empty dialog body.
        showOrderError(message.orEmpty())
    }

    override fun payWithGooglePay(price: String, currencyType: String, publicId: String) {
        try {
            // The JSON is built and parsed back into a PaymentDataRequest. Only a JSONException
            // thrown while building it is caught.
            val request = PaymentDataRequest.fromJson(PaymentsUtil.getPaymentDataRequest(price, currencyType, publicId).toString())
            // resolveTask shows the Google Pay sheet and delivers its result to onActivityResult
            // with LOAD_PAYMENT_DATA_REQUEST_CODE.
            AutoResolveHelper.resolveTask(
                PaymentsUtil.createPaymentsClient(this).loadPaymentData(request),
                this,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            )
        } catch (e: JSONException) {
            showPaymentError(R.string.error_googlepay)
        }
    }

    /**
     * The confirmation screen opens first, then the bank app, so the user comes back to it.
     */
    override fun payWithSberPay(bankInvoiceId: String, deeplink: String) {
        startActivity(DeeplinkHelper.getOnlinePaymentConfirmationActivityIntent(this, Uri.parse(deeplink)))
        sberbankOnlineManager.openSberbankOnline(this, bankInvoiceId)
        // Finishing means Back from the payment flow does not return to checkout.
        finish()
    }

    override fun payWithSbp(deeplink: String) {
        // No bank opens here. The confirmation screen offers the banks for SBP.
        startActivity(DeeplinkHelper.getOnlinePaymentConfirmationActivityIntent(this, Uri.parse(deeplink)))
        finish()
    }

    override fun goToPayNewCard(orderId: String) {
        // The key is "order_id", with an underscore, unlike the "orderId" key used for the
        // history.
        startActivity(Intent(this, CardPaymentActivity::class.java).putExtra("order_id", orderId))
        finish()
    }

    /**
     * PaymentPresenter has no 3-D Secure step for a Google Pay payment; the order opens in the
     * history, where it can be paid again.
     */
    override fun show3dsConfirmation(result: CreatePaymentByCryptogramMethodResponse.Result) {
        goToHistoryOrder(orderId)
    }

    override fun orderCreateSuccessful(title: String, message: String, orderId: String?) {
        hideDialog()
        // OK opens the order in the history, which also closes checkout.
        alertDialog = AlertDialogFactory.show(this, title, message,
            getString(R.string.button_ok), null, { goToHistoryOrder(orderId) }, null)
    }

    private fun showPrices(sum: Double, deliveryPrice: Double) {
        // Example: sum 1000, delivery 150 and discount 200 give a total of 950. The discount row
        // reads -200 and shows only when the discount is above 0.
        val discount = presenter.getDiscount()
        val total = sum + deliveryPrice - discount
        with(requireBinding()) {
            activityOrderingOrderPrice.text = price(sum)
            activityOrderingDiscountPrice.isVisible = discount > 0
            activityOrderingDiscountPriceTitle.isVisible = discount > 0
            activityOrderingDiscountPrice.text = price(-discount.toDouble())
            activityOrderingSummaryPrice.text = price(total)
            // The createOrder label also carries the total, with the currency text in the rouble
            // typeface.
            createOrder.text = TypeFaceRub.spanWithRoubleTypeface(this@OrderingActivity,
                getString(R.string.make_order_mask, total.formatPrice(), applicationSettings.currency))
        }
    }

    /**
     * Formats a value followed by the app's currency text, in the small rouble typeface.
     */
    private fun price(value: Double): CharSequence =
        TypeFaceRub.spanWithRoubleSmallTypeface(this, value.formatPrice() + " " + applicationSettings.currency)
}
