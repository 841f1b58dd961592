/*
 * Drives the payment step of checkout. It picks a default payment method for the city or pickup
 * store and shows the prices and change options. It then creates a delivery or pickup order on the
 * server and finishes it by cash or card, by handing off to card entry, or through Google Pay with
 * an optional 3-D Secure step. orderOutput is the state these steps share: it starts null and is
 * set by order creation, by updateOrderPaymentType or by onOrderOutputResult, and whether it is
 * set decides if createOrder makes a new order or only changes the payment type of the existing
 * one. setOrderData must run before the view is attached, because attachView and most handlers
 * read orderData. Each server call follows one pattern: show loading, send the request with the
 * session, hide loading, then report success, show the server's error, or show a no-connection
 * message on network failure.
 */
package ru.welrorel.screens.ordering;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.wallet.PaymentData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;

import javax.inject.Inject;

import moxy.InjectViewState;
import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.enumerations.OrderConfirmType;
import ru.welrorel.core.enumerations.OrderPaymentType;
import ru.welrorel.core.schemas.Analytics;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.PaymentType;
import ru.welrorel.core.schemas.Profile;
import ru.welrorel.core.schemas.requests.CreateDeliveryOrderMethodRequest;
import ru.welrorel.core.schemas.requests.CreatePaymentByCryptogramMethodRequest;
import ru.welrorel.core.schemas.requests.CreatePickupOrderMethodRequest;
import ru.welrorel.core.schemas.requests.SetOrderPaymentTypeMethodRequest;
import ru.welrorel.core.schemas.requests.Submit3dsPaymentMethodRequest;
import ru.welrorel.core.schemas.requests.UpdateMyProfileMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.adresses.Address;
import ru.welrorel.managers.adresses.ApplicationAddresses;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

import timber.log.Timber;

/**
 * Moxy annotation that routes view commands through the generated PaymentView$$State, which
 * PaymentPresenter$$ViewStateProvider supplies.
 */
@InjectViewState
public class PaymentPresenter extends BasePresenter<PaymentView> {
    /**
     * Server-side order for this checkout, null until a create call succeeds or
     * onOrderOutputResult supplies one; once set, createOrder reuses it instead of creating
     * another order.
     */
    private OrderOutput orderOutput = null;
    /**
     * Checkout details from the previous screen (name, phone, time, confirm type, delivery price);
     * most methods read it, so setOrderData must fill it first.
     */
    private OrderData orderData = null;
    /**
     * Selected payment method, first set to a default by onFirstViewAttach and then by
     * setPaymentType; it stays null if no supported type is offered.
     */
    private OrderPaymentType paymentType = null;
    /**
     * Chosen cash change option; NO_CHARGE makes the change field show the exact order total.
     */
    private ChangeValue changeType = ChangeValue.NO_CHARGE;


    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000, which fits in an int, so the int product is exact
     * before widening to long.
     */
    private static final long SEVEN_DAYS_MS = 7 * 24 * 60 * 60 * 1000;


    @Inject
    Context mContext;
    @Inject
    Basket mBasket;
    @Inject
    ApplicationAddresses mApplicationAddresses;
    @Inject
    Tracker mTracker;
    @Inject
    ServerApiService serverApiService;
    @Inject
    ApplicationSettings applicationSettings;


    public PaymentPresenter() {
        // Injection runs here so that the @Inject fields are ready before Moxy calls
        // onFirstViewAttach and attachView.
        AppController.getComponent().inject(this);
    }

    public void setOrderData(Bundle extras) {
        // The cast yields null when the extras hold nothing under PaymentActivity.ORDER_DATA.
        orderData = (OrderData) extras.getSerializable(PaymentActivity.ORDER_DATA);
    }

    @Override
    protected void onFirstViewAttach() {
        // Runs once for the presenter's life, so the default chosen here survives a recreated
        // view, and attachView re-sends it to each new view.
        super.onFirstViewAttach();


        final PaymentType[] paymentsType;
        // Delivery orders use the payment types allowed for the city, pickup orders those of the
        // chosen store.
        if (applicationSettings.getIsDelivery()) {
            paymentsType = applicationSettings.getCity().getPaymentTypes();
        } else {
            paymentsType = applicationSettings.getUserPickupStore().getPaymentTypes();
        }
        // A null list is treated as empty, which leaves paymentType null.
        final PaymentType[] types = paymentsType == null ? new PaymentType[0] : paymentsType;

        // Defaults by priority: CARDONLINE if offered, else CARD, else CASH; GOOGLEPAY is never
        // picked here. For example, types [CASH, CARD] give CARD.
        for (PaymentType t : types) {
            if(t.getType() == OrderPaymentType.CARDONLINE) {
                paymentType = OrderPaymentType.CARDONLINE;
                break;
            }
        }

        if(paymentType == null) {
            for (PaymentType t : types) {
                if(t.getType() == OrderPaymentType.CARD) {
                    paymentType = OrderPaymentType.CARD;
                    break;
                }
            }
        }

        if(paymentType == null) {
            for (PaymentType t : types) {
                if(t.getType() == OrderPaymentType.CASH) {
                    paymentType = OrderPaymentType.CASH;
                    break;
                }
            }
        }
    }

    @Override
    public void attachView(PaymentView view) {
        super.attachView(view);
        // Shows the basket sum with packaging and the delivery price, with a missing delivery
        // price sent as 0, plus the delivery flag.
        getViewState().showOrderPrice(
                mBasket.getOrderSummaryWithPackaging(),
                orderData.deliveryPriceRub != null ? orderData.deliveryPriceRub : 0,
                applicationSettings.getIsDelivery());

        // Restores the change option UI from the stored choice so a recreated view matches it.
        getViewState().setupChargeValues(changeType);

        // Repeats the city-or-store lookup of onFirstViewAttach so each newly attached view
        // receives the full list.
        final PaymentType[] paymentsType;
        if (applicationSettings.getIsDelivery()) {
            paymentsType = applicationSettings.getCity().getPaymentTypes();
        } else {
            paymentsType = applicationSettings.getUserPickupStore().getPaymentTypes();
        }
        final PaymentType[] types = paymentsType == null ? new PaymentType[0] : paymentsType;
        getViewState().showPaymentTypes(types);
        // Sends the default or last selected type, which may be null when nothing supported is
        // offered.
        getViewState().setPaymentType(paymentType);
    }

    /**
     * Shows the in-app card note when the option is checked and the order has no date or is due
     * within seven days.
     */
    void onCardAppRadioButtonStateChanged(boolean isChecked) {
        if (!isChecked) {
            getViewState().showAppCardNote(false);
            return;
        }

        if (orderData.orderDate == null) {
            getViewState().showAppCardNote(true);
            return;
        }

        // Milliseconds from now until the chosen time; a past time is negative and also counts as
        // under seven days. For example, an order in 3 days gives 259,200,000 < 604,800,000, so
        // the note shows.
        long timelapsBeforeDelivery = orderData.orderDate.getTime() - new Date().getTime();

        getViewState().showAppCardNote(timelapsBeforeDelivery < SEVEN_DAYS_MS);
    }

    /**
     * Same seven-day rule as onCardAppRadioButtonStateChanged, applied to the Google Pay note.
     */
    void onGooglePayRadioButtonStateChanged(boolean isChecked) {
        if (!isChecked) {
            getViewState().showGooglePayNote(false);
            return;
        }

        if (orderData.orderDate == null) {
            getViewState().showGooglePayNote(true);
            return;
        }

        long timelapsBeforeDelivery = orderData.orderDate.getTime() - new Date().getTime();

        getViewState().showGooglePayNote(timelapsBeforeDelivery < SEVEN_DAYS_MS);
    }

    public void onCashRadioButtonStateChanged(boolean isChecked) {
        // The change section shows only for cash with delivery; for pickup it stays hidden even
        // when cash is checked.
        getViewState().showChargeSection(isChecked && applicationSettings.getIsDelivery());
    }

    /**
     * Stores the change choice and fills the change field with the amount the customer will hand
     * over.
     */
    void setChangeType(ChangeValue newType) {
        changeType = newType;
        switch (changeType) {
            case NO_CHARGE:
                // Exact total is the basket with packaging plus the delivery price, but only for
                // delivery orders. For example, a 1350 basket and 150 delivery give "1500"; for
                // pickup the delivery price is ignored.
                int moneyToCharge = mBasket.getOrderSummaryWithPackaging() + ((applicationSettings.getIsDelivery() && orderData.deliveryPriceRub != null) ? orderData.deliveryPriceRub : 0);
                getViewState().setChangeValue(String.valueOf(moneyToCharge));
                break;
            case CHARGE_1000:
                getViewState().setChangeValue("1000");
                break;
            case CHARGE_1500:
                getViewState().setChangeValue("1500");
                break;
            case CHARGE_2000:
                getViewState().setChangeValue("2000");
                break;
            case CHARGE_5000:
                getViewState().setChangeValue("5000");
                break;
            // The field keeps whatever the user typed.
            case USER_VALUE:
                break;
        }
        // Sent after the value so the view redraws the options with the new selection.
        getViewState().setupChargeValues(changeType);
    }

    public void onChargeInputValueChanged() {
        // Only re-sends the stored choice; the presenter does not read the typed text.
        getViewState().setupChargeValues(changeType);
    }

    /**
     * The Google Pay token is sent to the server as the cryptogram; makePayment uses orderOutput's
     * id, so an order must already exist.
     */
    public void handleGooglePaymentSuccess(PaymentData paymentData) {
        Timber.tag("ARRR").d("PaymentPresenter.handleGooglePaymentSuccess: payment token received");
        makePayment(paymentData.getPaymentMethodToken().getToken());
    }

    /**
     * Completes a 3-D Secure step started by makePayment; if md does not parse as an integer, an
     * error shows and nothing is sent.
     */
    public void onThreeDsAuthorizationSuccess(String md, String paRes) {

        Integer md2 = null;
        try {
            md2 = Integer.parseInt(md);
        } catch (Exception e) {
            getViewState().showOrderError(mContext.getString(R.string.payment_error));
            return;
        }

        getViewState().showLoading(true);

        Submit3dsPaymentMethodRequest request = new Submit3dsPaymentMethodRequest();
        request.setSession(applicationSettings.getSession());
        request.setMD(md2);
        request.setPaRes(paRes);
        // Ties the confirmation to the order created earlier, so orderOutput must be set.
        request.setOrderId(orderOutput.get_id());

        unSubscribeOnDestroy(serverApiService
                .Submit3dsPaymentMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(response)) {
                        // On success, shows the confirm-type message with the order number, then
                        // empties the basket.
                        getViewState().orderCreateSuccessful(getMessage(orderData.orderConfirmType), orderOutput.getNumber());
                        mBasket.clear();
                    } else if (NetworkHelper.isPaymentError(response)) {
                        getViewState().showOrderError(response.getStatus().getMessage());
                    } else {
                        getViewState().showOrderError(NetworkHelper.getErrorMessage(response));
                    }
                }, error -> {
                    // Network failure: the error is logged under this class name and a
                    // no-connection message is shown.
                    NetworkHelper.logNetworkError(error, this.getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showOrderError(R.string.server_no_connection);
                }));
    }

    /**
     * Accepts an order passed back in an activity result so a later createOrder reuses it; missing
     * or wrongly typed extras leave orderOutput unchanged.
     */
    public void onOrderOutputResult(Intent data) {
        // Logs only whether a usable order arrived.
        Timber.tag("ARRR").d("PaymentPresenter.onOrderOutputResult: have orderOutput: " + (data != null && data.getSerializableExtra("order_output_bundle") instanceof OrderOutput));
        if (data != null && data.hasExtra("order_output_bundle") && data.getSerializableExtra("order_output_bundle") instanceof OrderOutput) {
            orderOutput = (OrderOutput) data.getSerializableExtra("order_output_bundle");
        }
    }

    /**
     * Saves the receipt email and news subscription; name, gender and birthday are copied from the
     * stored profile so the update keeps them.
     */
    public void onPaymentCheckSettingChanged(String enteredEmail, boolean subscribeNews) {

        getViewState().showLoading(true);
        UpdateMyProfileMethodRequest req = new UpdateMyProfileMethodRequest();
        Profile profile = applicationSettings.getProfile();
        req.setSession(applicationSettings.getSession());
        req.setFirstName(profile.getFirstName());
        req.setGender(profile.getGender());

        req.setEmail(enteredEmail);
        req.setSubscribeNews(subscribeNews);

        req.setBirthday(profile.getBirthday());


        unSubscribeOnDestroy(serverApiService.UpdateMyProfileMethod(req)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(response)) {
                        // Stores the server's profile, so onEditPaycheckOptionsClicked and
                        // setPaymentType later read the new email.
                        applicationSettings.setProfile(response.getResult().getProfile());

                        getViewState().showPaycheckOption(enteredEmail);
                    } else {
                        getViewState().showOrderError(NetworkHelper.getErrorMessage(response));
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, this.getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showOrderError(R.string.server_no_connection);
                }));
    }

    public void onEditPaycheckOptionsClicked() {
        Profile profile = applicationSettings.getProfile();
        // A null email becomes an empty string and a null subscription flag becomes false before
        // the dialog opens.
        getViewState().openPaycheckWindow(
                (profile.getEmail() != null) ? profile.getEmail() : "",
                (profile.getSubscribeNews() != null) ? profile.getSubscribeNews() : false);
    }

    /**
     * Sends the Google Pay token for the current order. An empty redirect URL means the payment
     * finished; otherwise the result goes to the view for a 3-D Secure step that ends in
     * onThreeDsAuthorizationSuccess.
     */
    private void makePayment(String token) {
        getViewState().showLoading(true);

        CreatePaymentByCryptogramMethodRequest req = new CreatePaymentByCryptogramMethodRequest();
        req.setSession(applicationSettings.getSession());
        req.setCryptogram(token);
        req.setOrderId(orderOutput.get_id());
        // The same fixed cardholder name is sent for every Google Pay payment.
        req.setCardholderName("Google Pay");

        unSubscribeOnDestroy(serverApiService
                .CreatePaymentByCryptogramMethod(req)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(response)) {
                        if (TextUtils.isEmpty(response.getResult().getRedirectUrl())) {
                            getViewState().orderCreateSuccessful(getMessage(orderData.orderConfirmType), orderOutput.getNumber());
                            mBasket.clear();
                        } else {
                            getViewState().show3dsConfirmation(response.getResult());
                        }
                    } else if (NetworkHelper.isPaymentError(response)) {
                        getViewState().showOrderError(response.getStatus().getMessage());
                    } else {
                        getViewState().showOrderError(NetworkHelper.getErrorMessage(response));
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, this.getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showOrderError(R.string.server_no_connection);
                }));
    }


    /**
     * Builds a delivery order from orderData, the basket and the default address; cashChange is
     * set only when non-null.
     */
    private void createDeliveryOrder(Integer cashChange) {
        final CityOutput city = applicationSettings.getCity();

        getViewState().showLoading(true);

        final CreateDeliveryOrderMethodRequest request = new CreateDeliveryOrderMethodRequest();
        request.setSession(applicationSettings.getSession());
        request.setCityId(city.get_id());

        request.setClientName(orderData.name);
        request.setClientPhone(orderData.phone);
        // Sends at most one gift: the selected gift id, or an empty array when none is chosen.
        String[] gifts = TextUtils.isEmpty(mBasket.getSelectedGiftId()) ? new String[0] : new String[]{mBasket.getSelectedGiftId()};

        request.setGifts(gifts);
        request.setItems(mBasket.getProducts());

        // No date gives an empty time string; otherwise the time is formatted in the current UI
        // locale.
        request.setDeliveryTime(orderData.orderDate != null ?
                DateTimeHelper.getDate(orderData.orderDate, LocaleHelper.getCurrentLocale(mContext.getResources())) :
                "");
        request.setPaymentType(paymentType);
        if (cashChange != null)
            request.setCashChange(cashChange);
        request.setConfirmType(orderData.orderConfirmType);

        // Every address field and the courier comment come from the default address, so one must
        // exist.
        final Address defaultAddress = mApplicationAddresses.getDefaultAddress();
        request.setDeliveryAddressStreet(defaultAddress.getStreet());
        request.setDeliveryAddressBuilding(defaultAddress.getBuilding());
        request.setDeliveryAddressBlock(defaultAddress.getBlock());
        request.setDeliveryAddressEntrance(defaultAddress.getEntrance());
        request.setDeliveryAddressFloor(defaultAddress.getFloor());
        request.setDeliveryAddressFlat(defaultAddress.getFlat());
        request.setCommentForCourier(defaultAddress.getCommentForCourier());


        unSubscribeOnDestroy(serverApiService
                .CreateDeliveryOrderMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(response)) {
                        // Keeps the new order, so a retry through createOrder updates it rather
                        // than creating a second one.
                        orderOutput = response.getResult().getValue();

                        // Ecommerce data is sent only when the server returns analytics.
                        Analytics analytics = response.getResult().getAnalytics();
                        if (analytics != null) {
                            EcommerceAnalyticsHelper.sendEcommerceData(analytics, orderOutput, mTracker);
                        }

                        // Cash and card finish here, while Google Pay goes on to the payment
                        // sheet; CARDONLINE never reaches this switch because createOrder sends it
                        // to goToCardInfo.
                        switch (paymentType) {
                            case CASH:
                            case CARD:

                                getViewState().orderCreateSuccessful(getMessage(orderData.orderConfirmType), orderOutput.getNumber());
                                mBasket.clear();
                                break;
                            case GOOGLEPAY:
                                payWithGooglePay();
                                break;
                        }

                    } else {
                        getViewState().showOrderError(NetworkHelper.getErrorMessage(response));
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, this.getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showOrderError(R.string.server_no_connection);
                }));
    }

    /**
     * Pickup counterpart of createDeliveryOrder; it adds the store id and the packet flag and
     * sends no cash change.
     */
    private void createPickupOrder() {

        getViewState().showLoading(true);

        final CreatePickupOrderMethodRequest request = new CreatePickupOrderMethodRequest();
        request.setSession(applicationSettings.getSession());

        request.setCityId(applicationSettings.getCity().get_id());
        request.setStoreId(applicationSettings.getUserPickupStore().get_id());
        request.setClientName(orderData.name);
        request.setClientPhone(orderData.phone);
        // noPacket is the inverse of the basket's packet flag.
        request.setNoPacket(!mBasket.getPaketIfNeeded());

        String[] gifts = TextUtils.isEmpty(mBasket.getSelectedGiftId()) ? new String[0] : new String[]{mBasket.getSelectedGiftId()};
        request.setGifts(gifts);
        request.setItems(mBasket.getProducts());
        request.setPickupTime(orderData.orderDate != null ?
                DateTimeHelper.getDate(orderData.orderDate, LocaleHelper.getCurrentLocale(mContext.getResources())) :
                "");
        request.setPaymentType(paymentType);
        request.setConfirmType(orderData.orderConfirmType);

        unSubscribeOnDestroy(serverApiService
                .CreatePickupOrderMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(response)) {
                        // Keeps the new order for reuse by later createOrder calls, as in
                        // createDeliveryOrder.
                        orderOutput = response.getResult().getValue();
                        Analytics analytics = response.getResult().getAnalytics();
                        if (analytics != null) {
                            EcommerceAnalyticsHelper.sendEcommerceData(analytics, orderOutput, mTracker);
                        }

                        // Same completion rule as createDeliveryOrder: cash and card finish,
                        // Google Pay opens the payment sheet.
                        switch (paymentType) {
                            case CASH:
                            case CARD:

                                getViewState().orderCreateSuccessful(getMessage(orderData.orderConfirmType), orderOutput.getNumber());
                                mBasket.clear();
                                break;
                            case GOOGLEPAY:
                                payWithGooglePay();
                                break;
                        }

                    } else {
                        getViewState().showOrderError(NetworkHelper.getErrorMessage(response));
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, this.getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showOrderError(R.string.server_no_connection);
                }));

    }

    /**
     * Maps the confirm type to a success text resource; null or any other type returns 0.
     */
    private int getMessage(OrderConfirmType orderConfirmType) {
        if (orderConfirmType != null) {
            switch (orderConfirmType) {
                case CALL:
                    return R.string.activity_ordering_successful_description_call;
                case SMS:
                    return R.string.activity_ordering_successful_description_sms;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Entry point for placing the order; cashChange comes from the view and is replaced by the
     * fixed amount of a preset change option.
     */
    void createOrder(Integer cashChange) {
        // Empty basket: the attempt is recorded in Crashlytics and the user is sent to order
        // history instead.
        if (mBasket.getProductsCount() == 0) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Attempt to create order with empty basket"));
            getViewState().goToHistoryOrder();
            return;
        }

        switch (paymentType) {
            case CASH:
            case CARD:

                // For NO_CHARGE and USER_VALUE the passed value is kept; for example, CHARGE_1500
                // turns any passed value into 1500. This also runs for CARD.
                switch (changeType) {
                    case CHARGE_1000:
                        cashChange = 1000;
                        break;
                    case CHARGE_1500:
                        cashChange = 1500;
                        break;
                    case CHARGE_2000:
                        cashChange = 2000;
                        break;
                    case CHARGE_5000:
                        cashChange = 5000;
                        break;
                }

                // With no order yet, one is created; otherwise only its payment type is switched,
                // and that call also completes the order.
                if (orderOutput == null) {
                    if (applicationSettings.getIsDelivery()) {
                        createDeliveryOrder(cashChange);
                    } else {
                        createPickupOrder();
                    }
                } else {
                    updateOrderPaymentType();
                }
                break;

            case CARDONLINE:
                // Card entry happens on another screen, which receives orderData and orderOutput,
                // and orderOutput may still be null.
                getViewState().goToCardInfo(orderData, orderOutput);
                break;

            case GOOGLEPAY:
                // Google Pay creates the order first, switches the type if the existing order has
                // a different one, and otherwise opens the payment sheet directly.
                if (orderOutput == null) {
                    if (applicationSettings.getIsDelivery()) {
                        createDeliveryOrder(null);
                    } else {
                        createPickupOrder();
                    }
                } else if (orderOutput.getPaymentType() != this.paymentType) {
                    updateOrderPaymentType();
                } else {
                    payWithGooglePay();
                }
                break;
        }

    }


    /**
     * Changes the payment type of the existing order, then finishes as order creation does: cash
     * and card complete, Google Pay opens the payment sheet.
     */
    private void updateOrderPaymentType() {
        SetOrderPaymentTypeMethodRequest req = new SetOrderPaymentTypeMethodRequest();
        req.setSession(applicationSettings.getSession());
        req.setOrderId(orderOutput.get_id());
        req.setPaymentType(paymentType);

        unSubscribeOnDestroy(serverApiService
                .SetOrderPaymentTypeMethod(req)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(response)) {
                        // Replaces the local order with the server's copy, so the next createOrder
                        // compares against the updated payment type.
                        orderOutput = response.getResult().getValue();

                        switch (paymentType) {
                            case CASH:
                            case CARD:

                                getViewState().orderCreateSuccessful(getMessage(orderData.orderConfirmType), orderOutput.getNumber());
                                mBasket.clear();
                                break;
                            case GOOGLEPAY:
                                payWithGooglePay();
                                break;
                        }

                    } else {
                        getViewState().showOrderError(NetworkHelper.getErrorMessage(response));
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, this.getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showOrderError(R.string.server_no_connection);
                }));
    }

    /**
     * Opens Google Pay for the current order; without an order or with an empty
     * getCloudPaymentsPublicId, an error is shown instead.
     */
    private void payWithGooglePay() {
        if (orderOutput == null || TextUtils.isEmpty(orderOutput.getCloudPaymentsPublicId())) {
            getViewState().showOrderError(mContext.getString(R.string.error_googlepay));
            return;
        }

        // The delivery price is added only for delivery orders, as in setChangeType.
        double totalPrice = mBasket.getOrderSummaryWithPackaging()
                + ((applicationSettings.getIsDelivery() && orderData.deliveryPriceRub != null) ? orderData.deliveryPriceRub : 0);
        // whole amount converted to micros
        long priceCents = (long) totalPrice * 1000 * 1000;
        // PaymentsUtil turns the micros into the price string passed to the view; the cast above
        // drops any fraction first, so 1250.0 becomes 1,250,000,000 micros.
        String googlePaymentValue = PaymentsUtil.microsToString(priceCents);
        // The currency code is RUB unless the city currency is KZT.
        String currencyCode = "RUB";
        switch (applicationSettings.getCity().getCurrency()) {
            case KZT:
                currencyCode = "KZT";
                break;
        }

        getViewState().payWithGooglePay(googlePaymentValue, currencyCode, orderOutput.getCloudPaymentsPublicId());
    }

    /**
     * Set from the view when the user picks a type; receipt options show only for CARDONLINE and
     * GOOGLEPAY, prefilled with the profile email.
     */
    public void setPaymentType(OrderPaymentType type) {
        this.paymentType = type;
        boolean showPaycheckSection = (type == OrderPaymentType.CARDONLINE || type == OrderPaymentType.GOOGLEPAY);
        getViewState().showPaycheckSection(showPaycheckSection);
        if(showPaycheckSection) {
            getViewState().showPaycheckOption(applicationSettings.getProfile().getEmail());
        }
    }

    public void handleGooglePaymentError(int errorCode) {
    }

    public void onThreeDsAuthorizationFailed(String html) {
    }

    /**
     * Cash change options; the CHARGE_ values map to the fixed amounts used in setChangeType and
     * createOrder.
     */
    enum ChangeValue {
        NO_CHARGE,
        CHARGE_1000,
        CHARGE_1500,
        CHARGE_2000,
        CHARGE_5000,
        USER_VALUE
    }
}
