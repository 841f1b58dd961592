/*
 * Declares the one-way calls the presenter sends to the payment screen; every method returns void,
 * so the screen receives data and gives nothing back through this interface. PaymentView$$State
 * implements it and forwards each call to the attached views.
 */
package ru.welrorel.screens.ordering;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.enumerations.OrderPaymentType;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.PaymentType;
import ru.welrorel.core.schemas.responses.CreatePaymentByCryptogramMethodResponse;

/**
 * Sets SkipStrategy for every method, since none declares its own; every command in
 * PaymentView$$State passes the same strategy.
 */
@StateStrategyType(value = SkipStrategy.class)
public interface PaymentView extends MvpView {
    void openPaycheckWindow(String email, boolean isSubscribedForPromo);

    void showPaycheckOption(String email);

    void showLoading(boolean isVisible);

    /**
     * One of two showOrderError overloads: this one takes a resource id, the later one takes ready
     * message text.
     */
    void showOrderError(int messageResId);

    void orderCreateSuccessful(int message, String orderId);

    void showOrderPrice(int orderPrice, int deliveryPrice, boolean isDeliveryFree);

    void goToCardInfo(OrderData mNewOrder, OrderOutput orderOutput);

    void showAppCardNote(boolean isVisible);

    void showGooglePayNote(boolean isVisible);

    void setupChargeValues(PaymentPresenter.ChangeValue value);

    void showPaymentTypes(PaymentType[] paymentTypes);

    void showPaycheckSection(boolean isVisible);

    void setPaymentType(OrderPaymentType type);

    void payWithGooglePay(String amount, String description, String gen2Md);

    void show3dsConfirmation(CreatePaymentByCryptogramMethodResponse.Result response);

    void showChargeSection(boolean isVisible);

    void showOrderError(String errorMessage);

    void goToHistoryOrder();

    /**
     * Takes a plain String, unlike setupChargeValues, which takes a PaymentPresenter.ChangeValue.
     */
    void setChangeValue(String value);
}
