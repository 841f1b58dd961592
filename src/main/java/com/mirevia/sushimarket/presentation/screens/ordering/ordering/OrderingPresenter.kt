/*
 * Runs the checkout screen: it picks delivery or pickup, prices delivery or fetches cooking time
 * to learn the nearest ready time, shows the bonus balance and how much of it can be written off,
 * checks the chosen time against today's working hours, and creates the order before handing it to
 * payment. State that several calls share sits in private fields: the last delivery calculation,
 * the pickup store, the chosen date, the created order and its alert, and the nearest time in
 * minutes. onFirstViewAttach fills the fields, applies the current mode and starts listening for
 * address changes, while attachView refreshes the store, payment methods and bonuses on every
 * attach. The first createOrder call creates the order on the server; later calls only change its
 * payment type or go straight to payment.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.ordering

import android.text.TextUtils
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.ClientGender
import com.mirevia.sushimarket.core.enumerations.OrderConfirmType
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.OrderType
import com.mirevia.sushimarket.core.enumerations.PaidDeliveryDialogType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.extensions.getPaidPackagingCount
import com.mirevia.sushimarket.core.extensions.getPaidProductsCount
import com.mirevia.sushimarket.core.extensions.getWorkingTimesDelivery
import com.mirevia.sushimarket.core.extensions.getFormatTime
import com.mirevia.sushimarket.core.extensions.isOnlinePayment
import com.mirevia.sushimarket.core.extensions.getWorkingTimesOnlineOrders
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.PaymentType
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.core.schemas.requests.CalculateDeliveryMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.CreateDeliveryOrderMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.CreatePickupOrderMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.GetCookingTimeRequest
import com.mirevia.sushimarket.core.schemas.requests.GalvenorBalanceRequest
import com.mirevia.sushimarket.core.schemas.requests.SetOrderPaymentTypeMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.UpdateMyProfileMethodRequest
import com.mirevia.sushimarket.core.schemas.responses.CalculateDeliveryMethodResponse
import com.mirevia.sushimarket.core.schemas.responses.GalvenorBalanceResponse
import com.mirevia.sushimarket.managers.Basket
import com.mirevia.sushimarket.managers.addresses.Address
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses
import com.mirevia.sushimarket.presentation.base.BasePaymentMethodPresenter
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.models.OrderData
import com.mirevia.sushimarket.utils.DateTimeHelper
import com.mirevia.sushimarket.utils.LocaleHelper
import com.mirevia.sushimarket.utils.GalvenorUtils
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.WorkingTimeHelper
import com.mirevia.sushimarket.utils.rx.RxUtils.applySchedulers
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Date
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import moxy.InjectViewState

/**
 * Moxy presenter for OrderingView; every screen update goes through viewState rather than a direct
 * view reference, and all Rx work below is passed to unSubscribeOnDestroy.
 */
@InjectViewState
class OrderingPresenter : BasePaymentMethodPresenter<OrderingView>() {

    /**
     * Filled by the component injection in init, so this and the next two fields are usable from
     * construction onward.
     */
    @Inject
    lateinit var applicationAddresses: ApplicationAddresses
    @Inject
    lateinit var basket: Basket
    @Inject
    lateinit var galvenor: GalvenorUtils

    /**
     * True when there is no city or the city's hasDelivery is false or null.
     */
    val onlyPickup: Boolean
        get() = !(applicationSettings.city?.hasDelivery ?: false)

    /**
     * Read from settings on every access, so the write in confirmDeliveryMethodType changes the
     * mode seen by every later call.
     */
    val isDelivery: Boolean
        get() = applicationSettings.isDelivery

    val addressCount: Int
        get() = applicationAddresses.addressCount

    /**
     * Last accepted delivery calculation, from calculateDelivery or the address listener; it feeds
     * the price display, the bonus write-off and checkDeliveryAddress, and stays null until one of
     * those succeeds.
     */
    private var _calculateDelivery: CalculateDeliveryMethodResponse.Result? = null
    /**
     * Pickup store captured when pickup is confirmed or the view attaches in pickup mode.
     */
    private var _storeAddress: StoreOutput? = null
    /**
     * Null means the nearest available time.
     */
    private var _orderDate: Date? = null
    /**
     * When true, getOrderData skips checkDeliveryAddress; every new delivery calculation sets it
     * back to false, so changed prices or rules are checked again.
     */
    private var _checkDeliveryAddress: Boolean = false
    private var _useBonuses: Boolean = false
    /**
     * Order already created on the server; while it is set, createOrder never creates another and
     * only updates the payment type or pays, and nothing here clears it.
     */
    private var _orderOutput: OrderOutput? = null
    private var _orderAlert: OrderAlert? = null

    /**
     * -1 means unknown (before or during a request); the value goes to the working-time helper and
     * to the date dialog.
     */
    private var nearestTimeMinutes: Int = -1

    init {
        Application.getComponent().inject(this)
    }

    /**
     * Delivery uses the city's payment types and pickup uses the chosen store's; the result is
     * null when that source is missing, otherwise toList gives a separate list.
     */
    private fun getPaymentTypes(): List<PaymentType>? {
        val types = if (isDelivery)
            applicationSettings.city?.paymentTypes
        else
            applicationSettings.userPickupStore?.paymentTypes
        return types?.toList()
    }

    private fun isOrderTimeValid(): Boolean =
            if (isDelivery) isDeliveryOrderTimeValid()
            else isPickupOrderTimeValid()

    /**
     * The order matters: fields are drawn first, the current mode's stop checks and requests run
     * next, and only then does the address listener start.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Records the city name as a custom key, with the text "null" when no city is set.
        Application.getApplicationHelper().setCustomKey("CITY_NAME", applicationSettings.city?.name ?: "null")

        fillFields()
        onUserPickedDeliveryMethod(isDelivery)

        setDeliveryAddressUpdateListener()
    }

    /**
     * Runs on every attach, not just the first, so store address, payment methods and bonus
     * figures are redrawn whenever the view comes back.
     */
    override fun attachView(view: OrderingView?) {
        super.attachView(view)
        fillStoreAddress()
        fillPaymentMethod(getPaymentTypes())

        showTotalBonuses()
    }

    override fun showPaymentMethods() {
    }

    /**
     * Shows the basket's cached balance at once (or an error if it or the write-off is missing),
     * then asks the server for a fresh balance and redraws with it. Both outcomes update the
     * basket cache, and a failed request clears it to null. Returns early when the city has no
     * bonus system.
     */
    private fun showTotalBonuses() {
        val bonusesEnabled = GalvenorUtils.isBonusSystemIncluded(applicationSettings.city)
        viewState.showFeatureBonus(bonusesEnabled)

        if (!bonusesEnabled) {
            return
        }

        val totalBonuses = getTotalBonuses()
        val bonusesToWriteOff: Int? = getBonusesToWriteOff(totalBonuses)

        if (totalBonuses != null && bonusesToWriteOff != null) {
            viewState.showTotalBonuses(totalBonuses, bonusesToWriteOff)
        } else {
            viewState.showBonusesError()
        }

        val queryModel = GalvenorBalanceRequest()
        queryModel.session = applicationSettings.session
        // Identifies the caller platform to the balance endpoint.
        queryModel.endpoint = "android"

        val subscription = serverApiService
                .galvenorBalance(queryModel)
                .compose(applySchedulers<GalvenorBalanceResponse>())
                .subscribe({ response ->
                    if (NetworkHelper.isResponseValid(response) && response.result.isSuccessfulStatus) {
                        // The basket keeps the balance as text; the view is drawn from the numeric
                        // value.
                        basket.setTotalBonuses(response.result.balance.toString())

                        val bonusesToWriteOffCount: Int? = getBonusesToWriteOff(response.result.balance)
                        // If no write-off can be worked out the view gets 0 instead of an error.
                        viewState.showTotalBonuses(response.result.balance, bonusesToWriteOffCount ?: 0)
                    } else {
                        basket.setTotalBonuses(null)
                        viewState.showBonusesError()
                    }
                }, { error ->
                    NetworkHelper.logNetworkError(error, javaClass.simpleName)
                    basket.setTotalBonuses(null)
                    viewState.showBonusesError()
                })

        unSubscribeOnDestroy(subscription)
    }

    /**
     * Online payment types show the paycheck section prefilled with the profile email; every type
     * updates the pay button and the shown method.
     */
    override fun setPaymentMethod(paymentMethod: PaymentMethod) {
        selectedPaymentMethod = paymentMethod

        val isBank = isOnlinePayment(paymentMethod.type)

        viewState.showPaycheckSection(isBank)

        if (isBank) {
            viewState.showPaycheckOption(applicationSettings.profile?.email)
        }

        viewState.showOnlinePayButton(paymentMethod.type)
        viewState.setPaymentMethod(isDelivery, paymentMethod)
    }

    /**
     * Задать дату заказа (если null - значит выбрана ближайшая дата).
     */
    fun setOrderDate(orderDate: Date?) {
        _orderDate = orderDate

        // Null shows the "near time" label with the known minutes; a concrete date is formatted in
        // the current locale and sent with -1 so no minutes are shown.
        if (_orderDate == null) {
            viewState.updateDate(context.getString(R.string.activity_ordering_near_time), nearestTimeMinutes)
        } else {
            val date = DateTimeHelper.getDate_DD_MM_YYYY_in_HH_MM(_orderDate,
                    LocaleHelper.getCurrentLocale(Application.getComponent().provideContext().resources))
            viewState.updateDate(date, -1)
        }
    }

    fun onEditPaycheckOptionsClicked() {
        val profile = applicationSettings.profile
        viewState.openPaycheckWindow(profile?.email ?: "", profile?.subscribeNews ?: false)
    }

    /**
     * The date dialog needs a store for pickup or a current-city address for delivery; otherwise
     * the matching error is shown.
     */
    fun onDeliveryTimeClicked() {
        if (!isDelivery && _storeAddress == null) {
            viewState.showOrderError(R.string.activity_ordering_store_is_empty)
        } else if (isDelivery && getAddress() == null) {
            viewState.showOrderError(R.string.activity_ordering_delivery_address_is_empty)
        } else {
            showNearestOrParticularDateDialog()
        }
    }

    /**
     * Checks that the city or store exists, then whether the current moment lies in today's
     * working range. If it does not, a warning is shown whose positive button still opens the
     * picker, so the user can choose a later time.
     */
    fun onGetOrderInSelectedTimeClicked() {

        if (isDelivery && applicationSettings.city == null) {
            viewState.showOrderError(R.string.activity_ordering_city_is_empty)
            return
        } else if (!isDelivery && _storeAddress == null) {
            viewState.showOrderError(R.string.activity_ordering_store_is_empty)
            return
        }

        if (!isOrderTimeValid()) {

            if (isDelivery) {
                showDeliveryInvalidTimeWarning(AlertDialogFactory.DialogPositiveButtonsClick(fun() { showOrderPickerDialog() }))
            } else {
                showPickUpInvalidTimeWarning(AlertDialogFactory.DialogPositiveButtonsClick(fun() { showOrderPickerDialog() }))
            }
        } else {
            showOrderPickerDialog()
        }

    }

    /**
     * Does nothing when the mode is unchanged, so repeated taps on the active type trigger no new
     * checks or requests.
     */
    fun changeOrderType(orderType: OrderType) {
        if (isDelivery != orderType.isDelivery)
            onUserPickedDeliveryMethod(orderType.isDelivery)
    }

    /**
     * Returns the default address only if it belongs to the current city: an index of -1, a
     * missing address or city, a blank cityId, or a cityId that differs from city._id all give
     * null.
     */
    fun getAddress(): Address? {
        val addressIndex = applicationAddresses.defaultAddressIndex
        if (addressIndex != -1) {
            val address = applicationAddresses.getAddressByIndex(addressIndex)
            val city = applicationSettings.city

            if (address != null && city != null) {
                val cityId = address.cityId
                if (!cityId.isNullOrBlank() && cityId == city._id) {
                    return address
                }
            }
        }

        return null
    }

    /**
     * Writes the mode to settings first, so isDelivery agrees with it for the steps below. If the
     * city (delivery) or store (pickup) is on stop the user goes back to the cart; otherwise the
     * time resets to nearest and either delivery pricing or the cooking-time request starts.
     */
    fun confirmDeliveryMethodType(isDelivery: Boolean) {
        if (isDelivery) {
            applicationSettings.isDelivery = true

            if (applicationSettings.city?.isOnStop == true) {
                viewState.backToCart()
            } else {
                setTimeType()
                // Resetting to nearest before calculateDelivery means the label first shows
                // unknown minutes, and setNearestTime fills them in when the response arrives.
                setOrderDate(null)
                viewState.showDeliveryAddressView()
                fillAddress()
                calculateDelivery()
            }
        } else {
            applicationSettings.isDelivery = false

            _storeAddress = applicationSettings.userPickupStore

            if (_storeAddress?.isOnStop == true) {
                viewState.backToCart()
            } else {
                setTimeType()
                setOrderDate(null) // set near date
                viewState.showStoreAddressView()

                getCookingTime()
            }
        }


    }

    /**
     * The store is checked again after picking, since the user may pick one that is on stop.
     */
    fun onShopPicked() {
        if (applicationSettings.userPickupStore?.isOnStop == true) { //check if users pick shop on stop again
            viewState.backToCart()
        } else {
            checkPickedShop()
        }
    }

    fun hideDialog() {
        viewState.hideDialog()
    }

    /**
     * Only stores the flag and redraws the totals; the delivery price falls back to 0 until a
     * calculation exists, and getDiscount reads the flag later.
     */
    fun setUseBonuses(value: Boolean) {
        _useBonuses = value
        val calculateDeliveryResult = _calculateDelivery
        if (isDelivery) {
            viewState.showDeliveryPrice(
                    calculateDeliveryResult?.isDeliveryAvailable ?: false,
                    basket.getOrderSumWithGiftAndPackaging(),
                    if (calculateDeliveryResult != null) calculateDeliveryResult.deliveryPriceRub else 0.0)
        } else {
            viewState.showSum(basket.getOrderSumWithGiftAndPackaging())
        }
    }

    fun getTotalBonuses() = basket.totalBonuses

    /**
     * The write-off counts only when the user turned bonuses on and a write-off could be computed.
     */
    fun getDiscount(): Int {
        val bonusesWriteOff: Int? = getBonusesToWriteOff(getTotalBonuses())
        return if (bonusesWriteOff != null && _useBonuses) bonusesWriteOff else 0
    }

    /**
     * The write-off is the order total minus one unit per paid item, capped by the balance.
     * Example: basket 1000 with 3 paid products and 1 paid packaging, delivery 150, so the sum is
     * 1150 and the count 5, giving 1145. A balance of 2000 returns 1145, a balance of 500 returns
     * 500, and a null balance returns null.
     */
    private fun getBonusesToWriteOff(totalBonuses: Double?): Int? {
        var sum = basket.getOrderSumWithGiftAndPackaging()

        var paidProductsCount = getPaidProductsCount(basket) + getPaidPackagingCount(basket)

        val calculateDeliveryResult = _calculateDelivery
        // Delivery adds its price to the total, and a nonzero price also counts as one more paid
        // item.
        if (isDelivery && calculateDeliveryResult != null) {
            sum += calculateDeliveryResult.deliveryPriceRub
            if (calculateDeliveryResult.deliveryPriceRub > 0) {
                paidProductsCount++
            }
        }

        // toInt truncates the fractional part, so 1150.7 becomes 1150 before the items are
        // subtracted.
        val bonusesToWriteOff = sum.toInt() - paidProductsCount

        return if (totalBonuses != null && bonusesToWriteOff <= totalBonuses)
            bonusesToWriteOff
        else
            if (totalBonuses != null) totalBonuses.toInt() else null
    }

    /**
     * Gatekeeper for ordering: it shows the first failing check as an error and returns null.
     * Delivery needs a city, a current-city address and passing delivery rules; pickup needs a
     * city and a store. The result carries SMS confirmation, the delivery price only for delivery,
     * the change only for cash, and the current bonus discount.
     */
    private fun getOrderData(change: Int?): OrderData? {
        val name = applicationSettings.profile?.firstName ?: ""
        val phone = applicationSettings.profile?.phone ?: ""
        if (isDelivery) {
            if (applicationSettings.city == null) {
                viewState.showOrderError(R.string.activity_ordering_city_is_empty)
                return null
            } else if (getAddress() == null) {
                viewState.showOrderError(R.string.activity_ordering_delivery_address_is_empty)
                return null
            } else if (!_checkDeliveryAddress && !checkDeliveryAddress()) {
                return null
            }
        } else {
            if (applicationSettings.city == null) {
                viewState.showOrderError(R.string.activity_ordering_city_is_empty)
                return null
            } else if (_storeAddress == null) {
                viewState.showOrderError(R.string.activity_ordering_store_is_empty)
                return null
            }
        }

        return OrderData(name, phone, _orderDate, OrderConfirmType.SMS,
                if (applicationSettings.isDelivery) _calculateDelivery?.deliveryPriceRub else null,
                if (selectedPaymentMethod.type == OrderPaymentType.CASH) change else null,
                getDiscount())
    }

    /**
     * Setting true makes the next getOrderData skip the delivery-rule check until a new
     * calculation resets the flag.
     */
    fun setCheckDeliveryAddress(checkDeliveryAddress: Boolean) {
        this._checkDeliveryAddress = checkDeliveryAddress
    }

    /**
     * Waits for the device UUID, then updates the profile with the entered email and news flag,
     * copying name, gender and birthday from the current profile. On success the returned profile
     * replaces the stored one and the paycheck option shows the entered email.
     */
    fun onPaymentCheckSettingChanged(enteredEmail: String, checked: Boolean) {
        viewState.showLoadingOrdering(true)

        galvenor.subscribeDeviceUuid { deviceUuid: String ->
            applicationSettings.deviceUuid = deviceUuid

            val profile = applicationSettings.profile

            val queryModel =
                    UpdateMyProfileMethodRequest()
            queryModel.session = applicationSettings.session
            queryModel.session = applicationSettings.session
            queryModel.firstName = profile?.firstName ?: ""
            queryModel.gender = profile?.gender ?: ClientGender.NONE
            queryModel.email = enteredEmail
            queryModel.subscribeNews = checked
            queryModel.birthday = profile?.birthday

            val subscription = serverApiService
                    .UpdateMyProfileMethod(queryModel)
                    .compose(applySchedulers())
                    .subscribe({ response ->
                        viewState.showLoadingOrdering(false)

                        if (NetworkHelper.isResponseValid(response)) {
                            applicationSettings.profile = response.getResult().getProfile()
                            viewState.showPaycheckOption(enteredEmail)
                        } else {
                            viewState.showOrderError(NetworkHelper.getErrorMessage(response))
                        }
                    }, { error ->
                        NetworkHelper.logNetworkError(error, javaClass.simpleName)
                        viewState.showLoadingOrdering(false)
                        viewState.showOrderError(R.string.server_no_connection)
                    })

            unSubscribeOnDestroy(subscription)
        }


    }

    /**
     * getOrderData serves only as a validation gate here. Cash payment asks for change first
     * (createOrder then receives it), and any other type creates the order without change.
     */
    fun openEnteringChangeDialog() {
        val orderData = getOrderData(null) ?: return

        if (selectedPaymentMethod.type == OrderPaymentType.CASH) {
            viewState.openEnteringChangeDialog(basket.getOrderSumWithGiftAndPackaging(), applicationSettings.currency)
        } else {
            createOrder(null)
        }
    }

    /**
     * Loads payment methods lazily if the list is still empty when the dialog opens.
     */
    fun openSelectPaymentMethodDialog() {
        if (paymentMethods.isEmpty()) {
            fillPaymentMethod(getPaymentTypes())
        }
        viewState.openSelectPaymentMethodDialog(paymentMethods, savedCards, selectedPaymentMethod)
    }

    /**
     * Validation runs before the empty-basket check, so an empty basket with valid data goes to
     * order history with no order.
     */
    fun createOrder(change: Int?) {
        val orderData = getOrderData(change) ?: return

        if (basket.productsCount == 0) {
            viewState.goToHistoryOrder(null)
            return
        }

        if (_orderOutput == null) {
            if (applicationSettings.isDelivery) {
                createDeliveryOrder(orderData)
            } else {
                createPickupOrder(orderData)
            }
        } else {
            // A payment type changed since creation is sent to the server first; payment continues
            // in its success callback.
            if (_orderOutput?.paymentType != selectedPaymentMethod.type) {
                updateOrderPaymentType()
            } else {
                processPayment()
            }
        }
    }

    /**
     * Payment needs a created order; without one a generic payment error is shown.
     */
    private fun processPayment() {
        val orderOutput = _orderOutput
        if (orderOutput != null) {
            viewState.processPayment(selectedPaymentMethod, orderOutput, _orderAlert)
        } else {
            viewState.showOrderError(R.string.payment_error)
        }
    }

    /**
     * Gets today's delivery range from the city's working times, adjusted by nearestTimeMinutes
     * through the helper, and returns true only if the current moment lies inside it. No city or
     * no range today gives false.
     */
    private fun isDeliveryOrderTimeValid(): Boolean {
        //Get today working time
        val currentCal = Calendar.getInstance()

        applicationSettings.city?.let {
            val workTimes = getWorkingTimesDelivery(it)
            val todayWorkTime: ClosedRange<Calendar>? = WorkingTimeHelper.getTodayWorkingTime(workTimes, nearestTimeMinutes)

            //If work time is empty return false
            todayWorkTime ?: return false

            //Check order time in working time
            return todayWorkTime.contains(currentCal)
        } ?: return false
    }

    /**
     * Same check as the delivery version, using the pickup store's online-order working times.
     */
    private fun isPickupOrderTimeValid(): Boolean {
        //Get today working time
        val currentCal = Calendar.getInstance()

        _storeAddress?.let {
            val workTimes = getWorkingTimesOnlineOrders(it)
            val todayWorkTime: ClosedRange<Calendar>? = WorkingTimeHelper.getTodayWorkingTime(workTimes, nearestTimeMinutes)

            //If work time is empty return false
            todayWorkTime ?: return false

            //Check order time in working time
            return todayWorkTime.contains(currentCal)
        } ?: return false
    }

    /**
     * Shows the formatted default address, or a prompt to enter one when getAddress gives null.
     */
    private fun fillAddress() {
        val address = getAddress()
        if (address != null)
            viewState.fillDeliveryAddress(address.getNewAddress(context).toString())
        else
            viewState.fillDeliveryAddress(context.getString(R.string.activity_ordering_enter_address))
    }

    private fun setTimeType() {
        viewState.setTimeType(if (isDelivery) R.string.activity_ordering_delivery_time else R.string.activity_ordering_self_export_time)
    }

    /**
     * Only in pickup mode with a chosen store: captures the store, resets the date to nearest and
     * shows the store address.
     */
    private fun fillStoreAddress() {
        if (!isDelivery) {
            _storeAddress = applicationSettings.userPickupStore ?: return
            _orderDate = null
            viewState.showStoreAddress(_storeAddress!!.address)
        }
    }

    private fun fillFields() {
        viewState.setDeliveryType(isDelivery)
        fillAddress()
        setTimeType()
    }

    /**
     * Pickup without a store gets an error instead of the date dialog.
     */
    private fun showNearestOrParticularDateDialog() {
        if (!isDelivery && _storeAddress == null) {
            viewState.showOrderError(R.string.activity_ordering_store_is_empty)
        } else {
            viewState.showSelectOrderDateDialog(if (isDelivery) context.getString(R.string.activity_ordering_delivery_time) else context.getString(R.string.activity_ordering_self_export_time))
        }
    }

    /**
     * When the helper gives no range for today, the "not available today" text is shown and the
     * method returns there. Otherwise the message holds the range's start and end, each written as
     * hour:minute through getFormatTime. Nothing is shown without a city.
     */
    private fun showDeliveryInvalidTimeWarning(afterThat: AlertDialogFactory.DialogPositiveButtonsClick) {
        applicationSettings.city?.let { city ->

            val workingTime = getWorkingTimesDelivery(city)
            val today: ClosedRange<Calendar> = WorkingTimeHelper.getTodayWorkingTime(workingTime, nearestTimeMinutes)
                    ?: return viewState.showDeliveryInvalidTimeAlertForTimePicker(
                            context.getString(R.string.order_dialog_delivery_not_available_today), afterThat)

            viewState.showDeliveryInvalidTimeAlertForTimePicker(context.getString(R.string.invalid_time_delivery_user_time,
                    "${today.start.get(HOUR_OF_DAY).getFormatTime()}:${today.start.get(MINUTE).getFormatTime()}",
                    "${today.endInclusive.get(HOUR_OF_DAY).getFormatTime()}:${today.endInclusive.get(MINUTE).getFormatTime()}"),
                    afterThat)
        }
    }

    /**
     * Pickup counterpart using the store's online-order hours; the store's range goes in the
     * message, and the not-available case uses the same alert call as delivery.
     */
    private fun showPickUpInvalidTimeWarning(afterThat: AlertDialogFactory.DialogPositiveButtonsClick) {
        _storeAddress?.let {
            val workingTime = getWorkingTimesOnlineOrders(it)
            val today: ClosedRange<Calendar> = WorkingTimeHelper.getTodayWorkingTime(workingTime, nearestTimeMinutes)
                    ?: return viewState.showDeliveryInvalidTimeAlertForTimePicker(
                            context.getString(R.string.order_dialog_pickup_not_available_today), afterThat)

            viewState.showPickupInvalidTimeAlert(context.getString(R.string.invalid_time_pickup_user_time,
                    "${today.start.get(HOUR_OF_DAY).getFormatTime()}:${today.start.get(MINUTE).getFormatTime()}",
                    "${today.endInclusive.get(HOUR_OF_DAY).getFormatTime()}:${today.endInclusive.get(MINUTE).getFormatTime()}"),
                    afterThat)
        }
    }

    /**
     * Resets the nearest time, then needs an address (else shows delivery unavailable at price 0)
     * and a non-blank city id (else an error). While the request runs the ready button is
     * disabled. A response counts only if four result fields are non-null, and only then is it
     * stored, the check flag reset and the button enabled again.
     */
    private fun calculateDelivery() {
        setNearestTime(-1)

        val address = getAddress()
        if (address == null) {
            viewState.showDeliveryPrice(false, basket.getOrderSumWithGiftAndPackaging(), 0.0)
            return
        }

        val cityId = applicationSettings.city?._id

        if (cityId.isNullOrBlank()) {
            viewState.showOrderError(R.string.activity_ordering_city_is_empty)
            return
        }

        viewState.showNearestTimeLoading(true)
        viewState.showLoadingOrdering(true)
        viewState.showReadyEnable(false)


        val queryModel = CalculateDeliveryMethodRequest()
        queryModel.cityId = applicationSettings.city?._id
        queryModel.deliveryAddressStreet = address.street
        queryModel.deliveryAddressBuilding = address.building
        queryModel.orderSumRub = basket.getOrderSumWithGiftAndPackaging()

        queryModel.coordinates = address.coordinates

        val subscription = serverApiService
                .CalculateDeliveryMethod(queryModel)
                .compose(applySchedulers())
                .subscribe({ response ->
                    viewState.showLoadingOrdering(false)
                    viewState.showNearestTimeLoading(false)

                    if (NetworkHelper.isResponseValid(response) &&
                            response.getResult().isDeliveryAvailable != null &&
                            response.getResult().minimumOrderSumRub != null &&
                            response.getResult().freeDeliverySumRub != null &&
                            response.getResult().isPriceCalculated != null) {
                        setNearestTime(response.getResult().deliveryMinutes)
                        viewState.showReadyEnable(true)
                        _calculateDelivery = response.getResult()
                        _checkDeliveryAddress = false
                        viewState.showDeliveryPrice(
                                response.getResult().isDeliveryAvailable,
                                basket.getOrderSumWithGiftAndPackaging(),
                                (response.getResult().deliveryPriceRub))
                        viewState.showZoneInStopList(response.getResult().inStopList)
                        // Runs after the result is stored, so the write-off includes the new
                        // delivery price.
                        showTotalBonuses()
                    } else {
                        viewState.showOrderError(NetworkHelper.getErrorMessage(response))
                    }
                }, { error ->
                    NetworkHelper.logNetworkError(error, javaClass.simpleName)
                    viewState.showLoadingOrdering(false)
                    viewState.showOrderError(R.string.server_no_connection)
                })

        unSubscribeOnDestroy(subscription)
    }

    /**
     * Needs a pickup store with a non-empty id; its supplier id goes to the request as an Int, and
     * a valid reply sets the nearest time from the returned minutes.
     */
    private fun getCookingTime() {
        setNearestTime(-1)

        val shop = applicationSettings.userPickupStore
        if (shop == null || TextUtils.isEmpty(shop._id)) {
            viewState.showOrderError(R.string.activity_ordering_store_is_empty)
            return
        }

        viewState.showNearestTimeLoading(true)

        val queryModel = GetCookingTimeRequest()
        queryModel.session = applicationSettings.session
        queryModel.shopId = shop.getSupplierId().toInt()

        val subscription = serverApiService
                .getCookingTime(queryModel)
                .compose(applySchedulers())
                .subscribe({ response ->
                    viewState.showNearestTimeLoading(false)
                    if (NetworkHelper.isResponseValid(response)) {
                        setNearestTime(response.result.value.minutes)
                    } else {
                        viewState.showOrderError(NetworkHelper.getErrorMessage(response))
                    }
                }, { error ->
                    NetworkHelper.logNetworkError(error, javaClass.simpleName)
                    viewState.showNearestTimeLoading(false)
                    viewState.showOrderError(R.string.server_no_connection)
                })

        unSubscribeOnDestroy(subscription)
    }

    /**
     * The single place that changes nearestTimeMinutes; it also redraws the near-time label, with
     * -1 shown as unknown.
     */
    private fun setNearestTime(time: Int) {
        nearestTimeMinutes = time
        viewState.updateDate(context.getString(R.string.activity_ordering_near_time), time)
    }

    /**
     * Delivery first checks the city stop list and shows its reason; pickup goes through the store
     * checks.
     */
    private fun onUserPickedDeliveryMethod(isDelivery: Boolean) {
        if (isDelivery) {
            val city = applicationSettings.city
            if (city != null && city.isOnStop == true) {
                viewState.showCityStopListDialog(city.onStopReason)
            } else {
                confirmDeliveryMethodType(true)
            }
        } else {
            checkPickedShop()
        }
    }

    /**
     * The saved store counts only when its cityId matches the current city; otherwise the store
     * list opens. A matching store on stop gets an alert, anything else confirms pickup.
     */
    private fun checkPickedShop() {
        val shop = applicationSettings.userPickupStore
        if (shop != null && shop.cityId == applicationSettings.city?._id) {
            if (shop.isOnStop == true) {
                //If current shop on stop then show dialog with info
                viewState.showStoreOnStopAlert(
                        shop,
                        //If more than 1 store, we show popup with links to choose another store
                        (applicationSettings.city?.storesCount ?: 1 > 1))
            } else {
                confirmDeliveryMethodType(false)
            }
        } else {
            viewState.showShops()
        }
    }

    /**
     * On every change of the default address index the address is redrawn. A calculation already
     * held by the address manager is reused without a request, applied the same way as a
     * calculateDelivery success; otherwise a new calculation starts. An error ends the Rx stream,
     * so no further changes are heard.
     */
    private fun setDeliveryAddressUpdateListener() {
        val subscription = applicationAddresses.addressIndexChanged()
                .compose(applySchedulers())
                .subscribe({ index ->
                    fillAddress()
                    val obj = applicationAddresses.calculateDelivery
                    if (obj != null) {
                        viewState.showLoadingOrdering(false)
                        viewState.showReadyEnable(true)
                        _calculateDelivery = obj
                        _checkDeliveryAddress = false
                        setNearestTime(obj.deliveryMinutes)
                        viewState.showDeliveryPrice(
                                obj.isDeliveryAvailable,
                                basket.getOrderSumWithGiftAndPackaging(),
                                (obj.deliveryPriceRub))
                        viewState.showZoneInStopList(obj.inStopList)
                        showTotalBonuses()
                    } else {
                        calculateDelivery()
                    }
                }, {
                    // errors are ignored
                })

        unSubscribeOnDestroy(subscription)
    }

    /**
     * Returns true when ordering may go on: delivery available and either no message or price 0.
     * Otherwise it shows the matching paid-delivery dialog and returns false. Example: available,
     * message present, price 150, sum 800 under minimum 1000, isFreeDelivery false, so the dialog
     * type is ORDER_AMOUNT_LESS_THAN_MIN_FOR_PAID_DELIVERY. With no calculation the user is told
     * delivery is not calculated.
     */
    private fun checkDeliveryAddress(): Boolean {
        val result = _calculateDelivery
        if (result != null) {

            result ?: return false

            val isDeliveryAvailable = result.isDeliveryAvailable
            val orderSumWithBonuses = basket.getOrderSumWithGiftAndPackaging()

            val minOrderSum = result.minimumOrderSumRub
            val deliveryPrice = result.deliveryPriceRub
            val isFreeDelivery = result.isFreeDelivery

            val errMessage = result.message

            if (!isDeliveryAvailable) {
                //Доставка недоступна

                viewState.showPaidDeliveryDialog(errMessage, PaidDeliveryDialogType.DELIVERY_UNAVAILABLE)

            } else {

                //Если сообщения нет, не показываем диалог, просто даем возможность сделать заказ.
                if (TextUtils.isEmpty(errMessage)) {
                    return true
                }

                //Платная доставка
                if (deliveryPrice > 0) {
                    if (orderSumWithBonuses < minOrderSum) {
                        //Сумма заказа меньше минимальной суммы

                        if (isFreeDelivery) {
                            //Бесплатная доставка

                            viewState.showPaidDeliveryDialog(errMessage, PaidDeliveryDialogType.ORDER_AMOUNT_LESS_THAN_MIN_FOR_FREE_DELIVERY)

                        } else {
                            //Платная доставка

                            viewState.showPaidDeliveryDialog(errMessage, PaidDeliveryDialogType.ORDER_AMOUNT_LESS_THAN_MIN_FOR_PAID_DELIVERY)
                        }
                    } else {
                        //Сумма заказа не меньше минимальной суммы
                        //Платная доставка

                        viewState.showPaidDeliveryDialog(errMessage, PaidDeliveryDialogType.ONLY_PAID_DELIVERY)
                    }

                } else {
                    //бесплатная доставка
                    return true
                }
            }
        } else {
            viewState.showDeliveryNotCalculated()
        }
        return false
    }

    /**
     * The picker opens on the chosen date, or on the current moment when the nearest time is
     * selected.
     */
    private fun showOrderPickerDialog() {
        viewState.showOrderDateDialog(_orderDate ?: Date(), applicationSettings.city, _storeAddress, isDelivery, nearestTimeMinutes)
    }

    /**
     * The address is checked before the loading indicator starts, and the request is built only
     * once the device UUID arrives. No gift gives an empty gifts array, the location is sent only
     * if known, and a valid reply stores the order in settings and fields and then goes to
     * payment.
     */
    private fun createDeliveryOrder(orderData: OrderData) {
        val city = applicationSettings.city
        val location = applicationSettings.lastLocation
        var giftId = basket.getSelectedGift()?._id
        if (giftId == null) {
            giftId = ""
        }

        val address = getAddress()
        if (address == null) {
            viewState.showOrderError(R.string.activity_ordering_delivery_address_is_empty)
            return
        }

        viewState.showPaymentLoading(true)

        galvenor.subscribeDeviceUuid { deviceUuid: String ->
            applicationSettings.deviceUuid = deviceUuid

            val queryModel = CreateDeliveryOrderMethodRequest()
            queryModel.session = applicationSettings.session
            queryModel.cityId = city?._id
            queryModel.clientName = orderData.name
            queryModel.clientPhone = orderData.phone
            queryModel.paymentType = selectedPaymentMethod.type
            queryModel.confirmType = orderData.orderConfirmType
            queryModel.cashChange = orderData.cashChange
            queryModel.points = orderData.discount

            queryModel.gifts = if (giftId.isNullOrBlank()) arrayOf<String>() else arrayOf(giftId!!)

            queryModel.items = basket.products
            queryModel.packagingItems = basket.enabledPackaging
            // An empty string stands for the nearest time.
            queryModel.deliveryTime = if (orderData.orderDate != null) DateTimeHelper.getDate(orderData.orderDate, LocaleHelper.getCurrentLocale(context.resources)) else ""

            if (location != null) {
                queryModel.latitude = location.latitude
                queryModel.longitude = location.longitude
            }

            queryModel.deliveryAddressStreet = address.street
            queryModel.deliveryAddressBuilding = address.building
            queryModel.deliveryAddressBlock = address.block
            queryModel.deliveryAddressEntrance = address.entrance
            queryModel.deliveryAddressFloor = address.floor
            queryModel.deliveryAddressFlat = address.flat
            queryModel.deliveryAddressComment = address.comment

            val subscription = serverApiService
                    .CreateDeliveryOrderMethod(queryModel)
                    .compose(applySchedulers())
                    .subscribe({ response ->

                        viewState.showPaymentLoading(false)
                        if (NetworkHelper.isResponseValid(response)) {
                            applicationSettings.setOrderInfo(response.result.orderOutput,
                                    response.result.orderAlert)
                            _orderOutput = response.getResult().orderOutput
                            _orderAlert = response.getResult().orderAlert

                            processPayment()
                        } else {
                            // The "invalid_order_items" error code gets its own screen; other
                            // order errors show the server message, and anything else shows the
                            // generic error text.
                            if (response.getStatus() != null && response.getStatus()!!.getError() == "invalid_order_items") {
                                viewState.showInvalidOrderItemsError()
                            } else if (NetworkHelper.isOrderError(response)) {
                                viewState.showOrderError(response.getStatus()!!.getMessage())
                            } else {
                                viewState.showOrderError(NetworkHelper.getErrorMessage(response))
                            }
                        }
                    }, { error ->
                        NetworkHelper.logNetworkError(error, javaClass.simpleName)
                        viewState.showPaymentLoading(false)
                        viewState.showOrderError(R.string.server_no_connection)
                    })
            unSubscribeOnDestroy(subscription)
        }
    }

    /**
     * Mirrors createDeliveryOrder for pickup; the store id comes from settings rather than
     * _storeAddress, and no change amount is sent.
     */
    private fun createPickupOrder(orderData: OrderData) {

        viewState.showPaymentLoading(true)

        galvenor.subscribeDeviceUuid { deviceUuid: String ->
            applicationSettings.deviceUuid = deviceUuid

            val giftId = basket.getSelectedGift()?._id

            val queryModel = CreatePickupOrderMethodRequest()
            queryModel.session = applicationSettings.session
            queryModel.cityId = applicationSettings.city?._id
            queryModel.storeId = applicationSettings.userPickupStore?._id
            queryModel.clientName = orderData.name
            queryModel.clientPhone = orderData.phone

            queryModel.items = basket.products
            queryModel.packagingItems = basket.enabledPackaging
            queryModel.paymentType = selectedPaymentMethod.type
            queryModel.confirmType = orderData.orderConfirmType
            queryModel.points = orderData.discount
            queryModel.gifts = if (giftId.isNullOrBlank()) arrayOf<String>() else arrayOf(giftId!!)
            queryModel.pickupTime = if (orderData.orderDate != null) DateTimeHelper.getDate(orderData.orderDate, LocaleHelper.getCurrentLocale(context.resources)) else ""

            val subscription = serverApiService
                    .CreatePickupOrderMethod(queryModel)
                    .compose(applySchedulers())
                    .subscribe({ response ->
                        viewState.showPaymentLoading(false)
                        if (NetworkHelper.isResponseValid(response)) {
                            applicationSettings.setOrderInfo(response.result.orderOutput, response.result.orderAlert)
                            _orderOutput = response.getResult().orderOutput
                            _orderAlert = response.getResult().orderAlert

                            processPayment()
                        } else {
                            if (response.status?.error == "invalid_order_items") {
                                viewState.showInvalidOrderItemsError()
                            } else if (NetworkHelper.isOrderError(response)) {
                                viewState.showOrderError(response.status!!.message)
                            } else {
                                viewState.showOrderError(NetworkHelper.getErrorMessage(response))
                            }
                        }
                    }, { error ->
                        NetworkHelper.logNetworkError(error, javaClass.simpleName)
                        viewState.showPaymentLoading(false)
                        viewState.showOrderError(R.string.server_no_connection)
                    })

            unSubscribeOnDestroy(subscription)
        }

    }

    /**
     * Sends the existing order id with the newly chosen type; on success the returned order
     * replaces the stored one, the earlier alert is kept, and payment continues.
     */
    private fun updateOrderPaymentType() {
        val queryModel = SetOrderPaymentTypeMethodRequest()
        queryModel.session = applicationSettings.session
        queryModel.orderId = _orderOutput?._id
        queryModel.paymentType = selectedPaymentMethod.type

        val subscription = serverApiService
                .SetOrderPaymentTypeMethod(queryModel)
                .compose(applySchedulers())
                .subscribe({ response ->
                    viewState.showPaymentLoading(false)
                    if (NetworkHelper.isResponseValid(response)) {
                        applicationSettings.setOrderInfo(response.result.value, _orderAlert)
                        _orderOutput = response.result.value

                        processPayment()
                    } else {
                        viewState.showOrderError(NetworkHelper.getErrorMessage(response))
                    }
                }, { error ->
                    NetworkHelper.logNetworkError(error, javaClass.simpleName)
                    viewState.showPaymentLoading(false)
                    viewState.showOrderError(R.string.server_no_connection)
                })

        unSubscribeOnDestroy(subscription)
    }


}
