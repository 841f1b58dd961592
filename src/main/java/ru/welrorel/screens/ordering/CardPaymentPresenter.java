/*
 * Runs the card-payment step of ordering. When no order exists yet, it creates a delivery or
 * pickup order. When an order exists but another payment type is set, it switches that order to
 * online card payment. It then pays with a card cryptogram and, if the server returns a redirect,
 * finishes through onThreeDsAuthorizationSuccess. Two fields carry state between steps: orderData
 * comes from the screen arguments, and orderOutput is set from the arguments or replaced by each
 * successful create or update reply, then supplies the order id for every later request. Each
 * server call runs through RxUtils.applySchedulers, is registered with unSubscribeOnDestroy, and
 * reports to the screen only through getViewState().
 */
package ru.welrorel.screens.ordering;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

import ru.cloudpayments.sdk.cp_card.CPCard;
import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.enumerations.OrderConfirmType;
import ru.welrorel.core.enumerations.OrderPaymentType;
import ru.welrorel.core.schemas.Analytics;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.requests.CreateDeliveryOrderMethodRequest;
import ru.welrorel.core.schemas.requests.CreatePaymentByCryptogramMethodRequest;
import ru.welrorel.core.schemas.requests.CreatePickupOrderMethodRequest;
import ru.welrorel.core.schemas.requests.SetOrderPaymentTypeMethodRequest;
import ru.welrorel.core.schemas.requests.Submit3dsPaymentMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.TimerRequestManager;
import ru.welrorel.managers.adresses.Address;
import ru.welrorel.managers.adresses.ApplicationAddresses;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class CardPaymentPresenter extends BasePresenter<CardPaymentView> {
    @Inject
    Context mContext;
    @Inject
    ApplicationSettings applicationSettings;
    @Inject
    ApplicationAddresses mApplicationAddresses;
    @Inject
    ServerApiService serverApiService;
    @Inject
    Basket mBasket;
    @Inject
    Tracker mTracker;
    @Inject
    TimerRequestManager timerRequestManager;

    /**
     * Payer name, phone, date, confirm type and delivery price for the order; it stays null until
     * setOrderData runs, and the create methods and the success branches read its fields.
     */
    private OrderData orderData = null;
    /**
     * The server's copy of the order. Null means no order exists yet, and createOrder uses that to
     * choose between creating an order and paying an existing one.
     */
    private OrderOutput orderOutput = null;

    public CardPaymentPresenter() {
        // Injection runs in the constructor, so every @Inject field is set before any other method
        // of this presenter can run.
        AppController.getComponent().inject(this);
    }

    public void setOrderData(Bundle args) {
        orderData = (OrderData) args.getSerializable(CardPaymentActivity.ORDER_DATA);

        // The instanceof test is false for a missing key, a null value or a value of another type,
        // and in each of those cases orderOutput keeps its current value.
        if (args.containsKey("order_output_bundle") && args.getSerializable("order_output_bundle") instanceof OrderOutput) {
            orderOutput = (OrderOutput) args.getSerializable("order_output_bundle");
        }
    }

    @Override
    public void attachView(CardPaymentView view) {
        super.attachView(view);
        // A missing ORDER_DATA argument leaves orderData null, so no price is shown.
        if (orderData != null) {
            // intValue drops any fraction before adding, for example a summary of 1200.7 plus a
            // delivery price of 150 shows 1350, and a null delivery price shows 1200.
            getViewState().showOrderPrice(mBasket.getOrderSummaryWithPackaging().intValue() + (orderData.deliveryPriceRub != null ? orderData.deliveryPriceRub.intValue() : 0));
        }
    }

    /**
     * No stored order and delivery mode creates a delivery order; no stored order in pickup mode
     * creates a pickup order; a stored order that is not CARDONLINE is switched first; a stored
     * CARDONLINE order is paid directly.
     */
    void createOrder(CPCard cpCard, boolean saveCard) {
        if (orderOutput == null) {
            if (applicationSettings.getIsDelivery()) {
                createDeliveryOrder(cpCard, saveCard);
            } else {
                createPickupOrder(cpCard, saveCard);
            }
        } else {
            if (orderOutput.getPaymentType() != OrderPaymentType.CARDONLINE) {
                updateOrderPaymentType(cpCard, saveCard);
            } else {
                makePayment(cpCard, saveCard);
            }
        }
    }

    private void updateOrderPaymentType(CPCard cpCard, boolean saveCard) {
        SetOrderPaymentTypeMethodRequest request = new SetOrderPaymentTypeMethodRequest();
        request.setSession(applicationSettings.getSession());
        request.setOrderId(orderOutput.get_id());
        request.setPaymentType(OrderPaymentType.CARDONLINE);

        unSubscribeOnDestroy(serverApiService.SetOrderPaymentTypeMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(res -> {
                    // Loading is cleared before the validity check, so both branches leave it off;
                    // makePayment switches it on again only once it has a cryptogram.
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(res)) {
                        // The reply replaces the stored order, so makePayment reads the public id
                        // and order id from the updated copy.
                        orderOutput = res.getResult().getValue();
                        getViewState().setOrderResult(orderOutput);
                        makePayment(cpCard, saveCard);
                    } else {
                        getViewState().showError(NetworkHelper.getErrorMessage(res));
                    }
                }, throwable -> {
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    private void makePayment(CPCard cpCard, boolean saveCard) {
        String cryptogram;
        // cardCryptogram can throw on bad card data. Both a thrown exception and an empty result
        // end with the card-info error, without any request and without switching loading on.
        try {
            cryptogram = cpCard.cardCryptogram(orderOutput.getCloudPaymentsPublicId());
        } catch (Exception ex) {
            getViewState().showCardInfoError();
            return;
        }
        if (TextUtils.isEmpty(cryptogram)) {
            getViewState().showCardInfoError();
            return;
        }

        getViewState().showLoading(true);

        CreatePaymentByCryptogramMethodRequest request = new CreatePaymentByCryptogramMethodRequest();
        request.setSession(applicationSettings.getSession());
        request.setCryptogram(cryptogram);
        request.setOrderId(orderOutput.get_id());
        request.setCardholderName("user");

        unSubscribeOnDestroy(serverApiService.CreatePaymentByCryptogramMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(res -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(res)) {
                        // An empty redirect URL means the payment is complete. Otherwise the whole
                        // result goes to the view for confirmation, which comes back through
                        // onThreeDsAuthorizationSuccess.
                        if (TextUtils.isEmpty(res.getResult().getRedirectUrl())) {
                            getViewState().orderCreateSuccessful(getMessage(orderData.orderConfirmType), orderOutput.getNumber());
                            // The basket is cleared only on this completed path, after the view
                            // has been told of success.
                            mBasket.clear();
                        } else {
                            getViewState().show3dsConfirmation(res.getResult());
                        }
                    } else if (NetworkHelper.isPaymentError(res)) {
                        getViewState().showError(res.getStatus().getMessage());
                    } else {
                        getViewState().showError(NetworkHelper.getErrorMessage(res));
                    }

                }, throwable -> {
                    // A transport failure logs the error and shows the generic no-connection
                    // string, whichever request step failed.
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());

                    getViewState().showLoading(false);
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    private void createDeliveryOrder(CPCard cpCard, boolean saveCard) {
        getViewState().showLoading(true);
        CreateDeliveryOrderMethodRequest request = new CreateDeliveryOrderMethodRequest();

        request.setSession(applicationSettings.getSession());
        request.setCityId(applicationSettings.getCity().get_id());
        request.setClientName(orderData.name);
        request.setClientPhone(orderData.phone);
        // An empty gift id sends an empty array; otherwise the request carries a one-element array
        // with that id.
        request.setGifts(TextUtils.isEmpty(mBasket.getSelectedGiftId())
                ? new String[0] : new String[]{mBasket.getSelectedGiftId()});
        request.setItems(mBasket.getProducts());
        // With no orderDate, an empty string is sent; otherwise the date is formatted in the
        // locale of the app's current resources.
        request.setDeliveryTime((orderData.orderDate != null)
                ? DateTimeHelper.getDate(orderData.orderDate, LocaleHelper.getCurrentLocale(mContext.getResources()))
                : "");
        request.setPaymentType(OrderPaymentType.CARDONLINE);
        request.setConfirmType(orderData.orderConfirmType);
        request.setCashChange(0);

        // The delivery address comes from the default saved address, not from orderData.
        Address address = mApplicationAddresses.getDefaultAddress();
        request.setDeliveryAddressStreet(address.getStreet());
        request.setDeliveryAddressBuilding(address.getBuilding());
        request.setDeliveryAddressBlock(address.getBlock());
        request.setDeliveryAddressEntrance(address.getEntrance());
        request.setDeliveryAddressFloor(address.getFloor());
        request.setDeliveryAddressFlat(address.getFlat());
        request.setCommentForCourier(address.getCommentForCourier());

        unSubscribeOnDestroy(serverApiService.CreateDeliveryOrderMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(res -> {
                    getViewState().showLoading(false);

                    if (NetworkHelper.isResponseValid(res)) {
                        // The order must be stored here before makePayment, which reads its public
                        // id and order id.
                        orderOutput = res.getResult().getValue();
                        getViewState().setOrderResult(orderOutput);

                        // Analytics is optional in the reply, and ecommerce data is sent only when
                        // it is present.
                        Analytics analytics = res.getResult().getAnalytics();
                        if (analytics != null) {
                            EcommerceAnalyticsHelper.sendEcommerceData(analytics, orderOutput, mTracker);
                        }

                        // stopTimer runs first, so whatever timer was running is replaced by the
                        // one started next.
                        timerRequestManager.stopTimer();
                        timerRequestManager.startGetMyActiveOrderTimer();

                        makePayment(cpCard, saveCard);
                    } else {
                        getViewState().showError(NetworkHelper.getErrorMessage(res));
                    }
                }, throwable -> {
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());

                    getViewState().showLoading(false);
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    private void createPickupOrder(CPCard cpCard, boolean saveCard) {
        getViewState().showLoading(true);
        CreatePickupOrderMethodRequest request = new CreatePickupOrderMethodRequest();

        request.setSession(applicationSettings.getSession());
        request.setCityId(applicationSettings.getCity().get_id());
        // Pickup orders need a selected pickup store in settings in addition to the city.
        request.setStoreId(applicationSettings.getUserPickupStore().get_id());
        request.setClientName(orderData.name);
        request.setClientPhone(orderData.phone);
        // The no-packet flag is the negation of getPaketIfNeeded.
        request.setNoPacket(!mBasket.getPaketIfNeeded());
        request.setGifts(TextUtils.isEmpty(mBasket.getSelectedGiftId())
                ? new String[0] : new String[]{mBasket.getSelectedGiftId()});
        request.setItems(mBasket.getProducts());
        request.setPickupTime((orderData.orderDate != null)
                ? DateTimeHelper.getDate(orderData.orderDate, LocaleHelper.getCurrentLocale(mContext.getResources()))
                : "");
        request.setPaymentType(OrderPaymentType.CARDONLINE);
        request.setConfirmType(orderData.orderConfirmType);

        unSubscribeOnDestroy(serverApiService.CreatePickupOrderMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(res -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(res)) {
                        orderOutput = res.getResult().getValue();
                        getViewState().setOrderResult(orderOutput);

                        Analytics analytics = res.getResult().getAnalytics();
                        if (analytics != null) {
                            EcommerceAnalyticsHelper.sendEcommerceData(analytics, orderOutput, mTracker);
                        }

                        timerRequestManager.stopTimer();
                        timerRequestManager.startGetMyActiveOrderTimer();

                        makePayment(cpCard, saveCard);
                    } else {
                        getViewState().showError(NetworkHelper.getErrorMessage(res));
                    }
                }, throwable -> {
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());

                    getViewState().showLoading(false);
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    /**
     * MD has to parse as a decimal int. For example "12345" becomes 12345, while "abc" or a value
     * beyond Integer.MAX_VALUE throws, shows payment_error and sends no request.
     */
    public void onThreeDsAuthorizationSuccess(String MD, String PaRes) {
        Integer md;
        try {
            md = Integer.parseInt(MD);
        } catch (Exception ex) {
            getViewState().showError(R.string.payment_error);
            return;
        }
        getViewState().showLoading(true);

        Submit3dsPaymentMethodRequest methodRequest = new Submit3dsPaymentMethodRequest();
        methodRequest.setSession(applicationSettings.getSession());
        methodRequest.setMD(md);
        methodRequest.setPaRes(PaRes);
        // The order id comes from the order stored by the earlier create, update or arguments
        // step.
        methodRequest.setOrderId(orderOutput.get_id());

        unSubscribeOnDestroy(serverApiService.Submit3dsPaymentMethod(methodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(res -> {
                    getViewState().showLoading(false);

                    if (NetworkHelper.isResponseValid(res)) {
                        // Success here is handled the same way as a payment that needed no
                        // redirect: the message is shown with the order number, then the basket is
                        // cleared.
                        getViewState().orderCreateSuccessful(getMessage(orderData.orderConfirmType), orderOutput.getNumber());
                        mBasket.clear();
                    } else if (NetworkHelper.isPaymentError(res)) {
                        getViewState().showError(res.getStatus().getMessage());
                    } else {
                        getViewState().showError(NetworkHelper.getErrorMessage(res));
                    }
                }, throwable -> {
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());

                    getViewState().showLoading(false);
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    /**
     * Maps the confirm type to a success-description string resource: SMS and CALL each have their
     * own string, and null or any other type returns 0.
     */
    private int getMessage(OrderConfirmType orderConfirmType) {
        int id = 0;
        if (orderConfirmType != null) {
            switch (orderConfirmType) {
                case SMS:
                    id = R.string.activity_ordering_successful_description_sms;
                    break;
                case CALL:
                    id = R.string.activity_ordering_successful_description_call;
                    break;
            }
        }
        return id;
    }

    /**
     * Returns the current stored order, which is null until one is read from the arguments or
     * created.
     */
    public OrderOutput getOrder() {
        return orderOutput;
    }
}
