/*
 * Drives the ordering screen: it reads delivery or pickup mode from ApplicationSettings, pushes
 * the matching address, time label and delivery price to the view state, and checks city, address,
 * store and time before an order is created. On first attach it fills the fields and subscribes to
 * changes of the default address index and of the delivery flag; each change refreshes the address
 * and either recalculates delivery or refills the pickup store. The delivery price comes from an
 * asynchronous CalculateDeliveryMethod call whose result is kept in mCalculateDelivery and read
 * later by checkDeliveryAddress inside createOrder. A null mOrderDate means the nearest possible
 * time, and several store and mode switches reset it to null. createOrder ends by handing an
 * OrderData to the view for payment.
 */
package ru.welrorel.screens.ordering;

import android.content.Context;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import moxy.InjectViewState;
import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.enumerations.OrderConfirmType;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.Profile;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.core.schemas.requests.CalculateDeliveryMethodRequest;
import ru.welrorel.core.schemas.responses.CalculateDeliveryMethodResponse;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.adresses.Address;
import ru.welrorel.managers.adresses.ApplicationAddresses;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.TimetableHelper;
import ru.welrorel.utils.rx.RxUtils;

@InjectViewState
public class OrderPresenter extends BasePresenter<OrderingView> {

	/**
	 * Pickup store used for time checks and order creation; set from settings in fillStoreAddress
	 * and checkPickedShop, or from JSON in setStore, and null until one of these succeeds.
	 */
	private StoreOutput mStore;

	@Inject Context mContext;

	@Inject ApplicationSettings mApplicationSettings;
	@Inject ApplicationAddresses mApplicationAddresses;
	@Inject ServerApiService mServerApiService;
	@Inject Basket mBasket;
	@Inject Tracker mTracker;

	/**
	 * Chosen order time; null stands for the nearest possible time, which the view shows with the
	 * near-time label.
	 */
	private Date mOrderDate;
	/**
	 * When true, createOrder skips checkDeliveryAddress; a successful calculation or a missing
	 * address resets it to false.
	 */
	private boolean mCheckDeliveryAddress = false;
	/**
	 * Last valid delivery calculation; cleared when there is no usable address, but kept as is
	 * when a later request fails.
	 */
	private CalculateDeliveryMethodResponse.Result mCalculateDelivery;

	public OrderPresenter() {
		// Injection runs in the constructor, so every injected field is set before
		// onFirstViewAttach or attachView can use it.
		AppController.getComponent().inject(this);
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		fillFields();
		setDeliveryAddressUpdateListener();
		setOrderTypeUpdateListener();
	}

	@Override
	public void attachView(OrderingView view) {
		super.attachView(view);
		// Runs on every attach, so in pickup mode with a saved store each attach also resets
		// mOrderDate to null.
		fillStoreAddress();
	}

	// Отображение адреса точки самовывоза.
	private void fillStoreAddress() {
		// With no saved pickup store nothing changes, and in delivery mode this does nothing at
		// all.
		if(!isDelivery()) {
			StoreOutput store = mApplicationSettings.getUserPickupStore();
			if(store != null) {
				mStore = store;
				mOrderDate = null;
				getViewState().updateDate(mContext.getString(R.string.activity_ordering_near_time));
				getViewState().showStoreAddress(mStore.getAddress());
			}
		}
	}

	private void fillFields(){
		boolean isDelivery = mApplicationSettings.getIsDelivery();
		getViewState().updateViewByDeliveryType(isDelivery);
		if(isDelivery){
			// Only delivery mode requests a price here; the pickup address is shown by attachView
			// instead.
			calculateDelivery();
		}
		fillAddress();
		setTimeType();
	}

	public void setOrderDate(Date date){
		mOrderDate = date;
		// A set date is formatted with the locale of the current resources; null shows the
		// near-time label.
		getViewState().updateDate(mOrderDate!=null? DateTimeHelper.getDate_DD_MM_YYYY_in_HH_MM(mOrderDate, LocaleHelper.getCurrentLocale(AppController.getComponent().provideContext().getResources()))
														:mContext.getString(R.string.activity_ordering_near_time));
	}

	public void onDeliveryTimeClicked(){
		if(!isDelivery()){
			// Pickup without a chosen store stops here with an error and no dialog opens.
			if(mStore == null) {
				getViewState().showOrderError(R.string.activity_ordering_store_is_empty);
				return;
			}
		}

		showNearestOrParticularDateDialog();
	}

	public void showNearestOrParticularDateDialog(){
		if(!mApplicationSettings.getIsDelivery()){
			if(mStore == null) {
				getViewState().showOrderError(R.string.activity_ordering_store_is_empty);
				return;
			}
		}

		// The dialog title follows the order type read from settings, the same source isDelivery
		// uses.
		getViewState().showSelectOrderDateDialog(mApplicationSettings.getIsDelivery() ? mContext.getString(R.string.activity_ordering_delivery_time) : mContext.getString(R.string.activity_ordering_self_export_time));
	}

	public void onGetOrderInSelectedTimeClicked(){
		if(isDelivery()){
			// Delivery needs a city and pickup needs a store; the warning methods below read those
			// without their own checks.
			if(mApplicationSettings.getCity() == null){
				getViewState().showOrderError(R.string.activity_ordering_city_is_empty);
				return;
			}
		}else{
			if(mStore == null){
				getViewState().showOrderError(R.string.activity_ordering_store_is_empty);
				return;
			}
		}

		// Inside working hours the picker opens at once; otherwise showOrderPickerDialog is passed
		// as the warning's positive-button action, so the picker opens after the user confirms.
		if(isOrderTimeValid()) showOrderPickerDialog();
		else {
			if(isDelivery()) showDeliveryInvalidTimeWarning(false, this::showOrderPickerDialog);
			else showPickUpInvalidTimeWarning(false, this::showOrderPickerDialog);
		}
	}

	private void calculateDelivery(){
		Address address = getAddress();
		// Without a default address in the current city, the view gets the basket total with a
		// zero delivery price and the old calculation is dropped.
		if(address == null) {
			getViewState().showDeliveryPrice(mBasket.getOrderSummaryWithPackaging().intValue(), 0);
			mCalculateDelivery = null;
			mCheckDeliveryAddress = false;
			return;
		}

		CityOutput city = mApplicationSettings.getCity();
		// A missing city stops before the request and leaves mCalculateDelivery unchanged.
		if(city == null || TextUtils.isEmpty(city.get_id())) {
			getViewState().showOrderError(R.string.activity_ordering_city_is_empty);
			return;
		}

		getViewState().showLoadingOrdering(true);
		// Ready stays disabled until a valid response arrives; an error or invalid response leaves
		// it disabled.
		getViewState().showReadyEnable(false);

		CalculateDeliveryMethodRequest request = new CalculateDeliveryMethodRequest();
		request.setCityId(city.get_id());
		request.setDeliveryAddressStreet(address.getStreet());
		request.setDeliveryAddressBuilding(address.getBuilding());
		request.setOrderSumRub(mBasket.getOrderSummaryWithPackaging().intValue());
		unSubscribeOnDestroy(mServerApiService.CalculateDeliveryMethod(request)
						.compose(RxUtils.applySchedulers())
						.subscribe(response -> {
							getViewState().showLoadingOrdering(false);
							// Three of these four fields are unboxed later by
							// checkDeliveryAddress, so a result is stored only when all are
							// non-null.
							if (NetworkHelper.isResponseValid(response) &&
									response.getResult().getIsDeliveryAvailable() != null &&
									response.getResult().getMinimumOrderSumRub() != null &&
									response.getResult().getFreeDeliverySumRub() != null &&
									response.getResult().getIsPriceCalculated() != null) {
								getViewState().showReadyEnable(true);

								mCalculateDelivery = response.getResult();
								mCheckDeliveryAddress = false;
								getViewState().showDeliveryPrice(mBasket.getOrderSummaryWithPackaging().intValue(), response.getResult().getDeliveryPriceRub());
							} else {
								getViewState().showOrderError(NetworkHelper.getErrorMessage(response));
							}
						}, e -> {
							// Network failures are logged, and the previous mCalculateDelivery is
							// kept.
							NetworkHelper.logNetworkError(e, getClass().getSimpleName());
							getViewState().showLoadingOrdering(false);
							getViewState().showOrderError(R.string.server_no_connection);
						}));
	}

	private void showPickUpInvalidTimeWarning(boolean nearestTime){
		// No follow-up action: used from createOrder, where closing the warning does nothing more.
		showPickUpInvalidTimeWarning(nearestTime, () -> { });
	}

	public void setCheckDeliveryAddress(boolean isChecked){
		// True makes createOrder skip checkDeliveryAddress until the next successful calculation
		// or a missing address sets it back to false.
		mCheckDeliveryAddress = isChecked;
	}

	private void showDeliveryInvalidTimeWarning(boolean nearestTime) {
		showDeliveryInvalidTimeWarning(nearestTime, () -> { });
	}

	private void showDeliveryTimeoutAlertUserTime(Integer timeoutMinutes) {
		// The message is filled with the required lead time in minutes.
		getViewState().showInvalidTimeAlert(mContext.getString(R.string.delivery_error_alert_timeout, timeoutMinutes));
	}

	private void showPickupTimeoutAlertUserTime(Integer timeoutMinutes) {
		getViewState().showInvalidTimeAlert(mContext.getString(R.string.pick_up_alert_timeout, timeoutMinutes));
	}

	private void showDeliveryInvalidTimeWarning(boolean nearestTime, AlertDialogFactory.DialogPositiveButtonsClick afterThat){
		CityOutput city = mApplicationSettings.getCity();
		// A zero minute is written as 00, so begin 10 and 0 gives 10:00, while 22 and 30 gives
		// 22:30.
		String startTime = city.getWorkingTimeBeginHours() + ":" + (city.getWorkingTimeBeginMinutes() == 0 ? "00" : city.getWorkingTimeBeginMinutes());
		String endTime = city.getWorkingTimeEndHours() + ":" + (city.getWorkingTimeEndMinutes() == 0 ? "00" : city.getWorkingTimeEndMinutes());
		if(nearestTime){
			getViewState().showDeliveryInvalidTimeAlertForTimePicker(mContext.getString(R.string.invalid_time_delivery_near, startTime, endTime), afterThat);
		}else {
			getViewState().showDeliveryInvalidTimeAlertForTimePicker(mContext.getString(R.string.invalid_time_delivery_user_time, startTime, endTime), afterThat);

		}
	}

	private void showPickUpInvalidTimeWarning(boolean nearestTime, AlertDialogFactory.DialogPositiveButtonsClick afterThat){
		// Bounds are the store's order start and end for mOrderDate as computed by
		// TimetableHelper; if either is null the work-time error is shown instead of the warning.
		Calendar startCalendar = TimetableHelper.getStoreDate(mStore, mOrderDate, TimetableHelper.TimeType.ORDER_START);
		Calendar endCalendar = TimetableHelper.getStoreDate(mStore, mOrderDate, TimetableHelper.TimeType.ORDER_END);

		if(startCalendar != null && endCalendar != null) {
			String startTime = startCalendar.get(Calendar.HOUR_OF_DAY) + ":" + (startCalendar.get(Calendar.MINUTE) == 0 ? "00" : startCalendar.get(Calendar.MINUTE));
			String endTime = endCalendar.get(Calendar.HOUR_OF_DAY) + ":" + (endCalendar.get(Calendar.MINUTE) == 0 ? "00" : endCalendar.get(Calendar.MINUTE));

			if(nearestTime){
				getViewState().showPickupInvalidTimeAlert(mContext.getString(R.string.invalid_time_pickup_near, startTime, endTime), afterThat);
			}else {
				getViewState().showPickupInvalidTimeAlert(mContext.getString(R.string.invalid_time_pickup_user_time, startTime, endTime), afterThat);
			}
		} else {
			getViewState().showOrderError(R.string.activity_ordering_work_time_is_empty);
		}
	}

	public boolean isOrderTimeValid(){
		// Delivery compares against the city's working hours, pickup against the store's
		// timetable.
		if(isDelivery()) return isDeliveryOrderTimeValid();
		else return isPickupOrderTimeValid();
	}

	public boolean isDeliveryOrderTimeValid(){
		// Begin and end are copies of today with hour and minute taken from the city, while
		// seconds and milliseconds stay from the current time. The check uses the current moment
		// only, not mOrderDate, and is inclusive: with 10:00–22:00, now at 21:59 gives true and
		// 22:01 gives false.
		Calendar now = Calendar.getInstance();
		Calendar workingBeginTime = Calendar.getInstance();
		Calendar workingEndTime = Calendar.getInstance();

		CityOutput city = mApplicationSettings.getCity();
		workingBeginTime.set(Calendar.HOUR_OF_DAY, city.getWorkingTimeBeginHours());
		workingBeginTime.set(Calendar.MINUTE, city.getWorkingTimeBeginMinutes());

		workingEndTime.set(Calendar.HOUR_OF_DAY, city.getWorkingTimeEndHours());
		workingEndTime.set(Calendar.MINUTE, city.getWorkingTimeEndMinutes());
		if(workingBeginTime.compareTo(now) <= 0 && workingEndTime.compareTo(now) >= 0){
			return true;
		}else {
			return false;
		}
	}

	public boolean isPickupOrderTimeValid(){
		Calendar now = Calendar.getInstance();
		// Unlike the delivery check, the window depends on mOrderDate, but it is still compared
		// with the current time.
		Calendar startCalendar = TimetableHelper.getStoreDate(mStore, mOrderDate, TimetableHelper.TimeType.ORDER_START);
		Calendar endCalendar = TimetableHelper.getStoreDate(mStore, mOrderDate, TimetableHelper.TimeType.ORDER_END);

		if(startCalendar != null && endCalendar != null) {
			if(startCalendar.compareTo(now) <= 0 && endCalendar.compareTo(now) >= 0){
				return true;
			}else {
				return false;
			}
		}
		// A missing window shows the work-time error as a side effect and reports the time as
		// invalid.
		getViewState().showOrderError(R.string.activity_ordering_work_time_is_empty);
		return false;
	}

	void setStore(String stringData){
		if(!TextUtils.isEmpty(stringData)){
			try {
				// Remembered before parsing so a change of store can be detected; the first store
				// ever set keeps any chosen date.
				String previousStoreId = mStore != null && !TextUtils.isEmpty(mStore.get_id()) ? mStore.get_id() : null;
				// If parsing throws, mStore keeps its previous value and the view is not updated.
				mStore = LoganSquare.parse(stringData, StoreOutput.class);

				// A new store with a different id resets the order time, because the old time was
				// checked against the old store's hours.
				if(previousStoreId != null && !previousStoreId.equals(mStore.get_id())) {
					mOrderDate = null;
					getViewState().updateDate(mContext.getString(R.string.activity_ordering_near_time));
				}
				getViewState().showStoreAddress(mStore.getAddress());
			} catch (IOException e) {
				NetworkHelper.logParsingError(e, getClass().getSimpleName());
				e.printStackTrace();
			}
		}
	}

	public void setDelivery(boolean delivery){
		// Delivery is switched on at once; pickup goes through checkPickedShop, which may only
		// open the shop list and leave the mode unchanged.
		if(delivery) {
			// The flag is set before setTimeType because setTimeType reads it through isDelivery.
			mApplicationSettings.setIsDelivery(true);
			setTimeType();
			setOrderDate(null);
			getViewState().showDeliveryAddressView();
		} else {
			checkPickedShop();
		}
	}

	private void checkPickedShop(){
		StoreOutput store = mApplicationSettings.getUserPickupStore();

		// A missing city or store city id shows the shop list.
		CityOutput city = mApplicationSettings.getCity();
		// Pickup is accepted only when the saved store's city id matches the current city;
		// otherwise the shop list opens and onShopPicked runs this check again.
		if(store == null || city == null || store.getCityId() == null || !store.getCityId().equals(city.get_id())) {
			getViewState().showShops();
		} else {
			// Set before setTimeType, which reads this flag, so the label matches the new mode.
			mApplicationSettings.setIsDelivery(false);
			mStore = store;
			setTimeType();
			setOrderDate(null);
			getViewState().showStoreAddressView();
		}
	}

	public void onShopPicked(){
		checkPickedShop();
	}

	public boolean isDelivery(){
		return mApplicationSettings.getIsDelivery();
	}

	public boolean onlyPickup(){
		// True when there is no city or its delivery flag is null or false.
		return mApplicationSettings.getCity() == null || mApplicationSettings.getCity().getHasDelivery() == null || !mApplicationSettings.getCity().getHasDelivery();
	}

	private void fillAddress(){
		Address address = getAddress();
		// Shown as the city, a comma, then the address text built with the context.
		if(address != null) getViewState().fillDeliveryAddress(address.getCity().concat(", ").concat(address.getAddress(mContext)));
	}

	private Address getAddress(){
		// Index -1 means no default address; an address from another city also counts as missing,
		// which makes calculateDelivery show a zero delivery price.
		int defaultIndex = mApplicationAddresses.getDefaultAddressIndex();
		if(defaultIndex != -1){
			Address address = mApplicationAddresses.getAddressByIndex(defaultIndex);
			CityOutput city = mApplicationSettings.getCity();
			if(address != null && city != null && !TextUtils.isEmpty(address.getCityId()) && address.getCityId().equals(city.get_id())){
				return address;
			}else {
				return null;
			}
		}else {
			return null;
		}
	}

	private void setTimeType(){
		getViewState().setTimeType(isDelivery() ? R.string.activity_ordering_delivery_time : R.string.activity_ordering_self_export_time);
	}

	// Добавить listener на изменение индекса адреса.
	private void setDeliveryAddressUpdateListener(){
		unSubscribeOnDestroy(mApplicationAddresses.addressIndexChanged()
				.compose(RxUtils.applySchedulers())
				.subscribe(integer -> {
					// Runs on every index change regardless of order type, refreshing the address
					// and requesting a new price.
					fillAddress();
					calculateDelivery();
				}));
	}

	// Добавить listener на изменение типа заказа.
	private void setOrderTypeUpdateListener(){
		unSubscribeOnDestroy(mApplicationSettings.deliveryChanged()
				.compose(RxUtils.applySchedulers())
				.subscribe(delivery -> {
					// Switching to delivery refreshes address and price; switching to pickup
					// refills the saved store, which also resets the order time.
					if (delivery) {
						fillAddress();
						calculateDelivery();
					} else {
						fillStoreAddress();
					}
				}));
	}

	private boolean checkDeliveryAddress(){
		// Returns true only when delivery is available, the price is calculated and the message is
		// empty; every other case shows a dialog or the not-calculated notice and returns false.
		if(mCalculateDelivery != null){
			Boolean deliveryAvailable = mCalculateDelivery.getIsDeliveryAvailable();
			Boolean isPriceCalculated = mCalculateDelivery.getIsPriceCalculated();
			Integer minimumSum = mCalculateDelivery.getMinimumOrderSumRub();
			String message = mCalculateDelivery.getMessage();

			// The dialog code names the case: 0 unavailable and not calculated, 1 available but
			// not calculated, 2 unavailable but calculated.
			if (!deliveryAvailable && !isPriceCalculated) {
				getViewState().showPaidDeliveryDialog(message, 0);
			} else if (deliveryAvailable && !isPriceCalculated) {
				getViewState().showPaidDeliveryDialog(message, 1);
			} else if (!deliveryAvailable && isPriceCalculated) {
				getViewState().showPaidDeliveryDialog(message, 2);
			} else {
				if (TextUtils.isEmpty(message)) {
					return true;
				} else {
					// With both flags true and a message, 3 marks a positive minimum sum and 4 a
					// zero one; a negative minimum shows nothing and still returns false.
					if (minimumSum > 0) {
						getViewState().showPaidDeliveryDialog(message, 3);
					} else if (minimumSum == 0) {
						getViewState().showPaidDeliveryDialog(message, 4);
					}
				}
			}
		}else {
			getViewState().showDeliveryNotCalculated();
		}
		return false;
	}

	private void showOrderPickerDialog(){
		// The picker starts at the chosen time or at the current time when none is chosen.
		getViewState().showOrderDateDialog(mOrderDate == null? new Date() : mOrderDate, mApplicationSettings.getCity(), mStore, isDelivery());
	}

	public void createOrder(OrderConfirmType orderConfirmType){
		Profile profile = mApplicationSettings.getProfile();

		// Name and phone stay empty strings when there is no saved profile.
		String firstName = "";
		String phone = "";
		if(profile != null){
			firstName = profile.getFirstName();
			phone = profile.getPhone();
		}

		if(mApplicationSettings.getIsDelivery()) {
			CityOutput city = mApplicationSettings.getCity();
			if(city == null){
				getViewState().showOrderError(R.string.activity_ordering_city_is_empty);
				return;
			}

			// Uses the default address directly, without the city match that getAddress applies.
			Address address = mApplicationAddresses.getDefaultAddress();
			if(address == null){
				getViewState().showOrderError(R.string.activity_ordering_delivery_address_is_empty);
				return;
			}

			// With no chosen time, ordering now must fall inside the city's working hours.
			if(mOrderDate == null && !isDeliveryOrderTimeValid()){
				showDeliveryInvalidTimeWarning(true);
				return;
			} else if(mOrderDate != null) {
				// Lead time in milliseconds: with 60 delivery minutes the chosen time must be at
				// least 3,600,000 ms ahead, so a time 45 minutes away shows the timeout alert.
				if(mOrderDate.getTime() - new Date().getTime() < city.getDeliveryTimeMinutes() * 60 * 1000) {
					showDeliveryTimeoutAlertUserTime(city.getDeliveryTimeMinutes());
					return;
				}
			}

			if(!mCheckDeliveryAddress){
				// A failed check has already shown its dialog or notice, so the order simply
				// stops.
				if(!checkDeliveryAddress()) return;
			}

			// Delivery orders always use CALL, whatever confirm type was passed in.
			orderConfirmType = OrderConfirmType.CALL;
		}else {
			if(mApplicationSettings.getCity() == null){
				getViewState().showOrderError(R.string.activity_ordering_city_is_empty);
				return;
			}

			if(mStore == null){
				getViewState().showOrderError(R.string.activity_ordering_store_is_empty);
				return;
			}

			if(mOrderDate == null && !isPickupOrderTimeValid()){
				showPickUpInvalidTimeWarning(true);
				return;
			} else if(mOrderDate != null) {
				// Same lead-time rule, using the store's cooking minutes: with 20 minutes the
				// chosen time must be at least 1,200,000 ms ahead.
				if (mOrderDate.getTime() - new Date().getTime() < mStore.getCookingTimeMinutes() * 60 * 1000) {
					showPickupTimeoutAlertUserTime(mStore.getCookingTimeMinutes());
					return;
				}
			}
		}

		// Holds the calculated delivery price for delivery orders, and null for pickup or when no
		// calculation is stored.
		Integer orderSum = mApplicationSettings.getIsDelivery() ? (mCalculateDelivery != null? mCalculateDelivery.getDeliveryPriceRub() : null) : null;
		OrderData orderData = new OrderData(mOrderDate, firstName, phone, orderConfirmType, orderSum);

		getViewState().goToPayment(orderData);
	}

}
