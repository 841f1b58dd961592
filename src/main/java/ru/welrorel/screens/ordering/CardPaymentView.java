/*
 * Moxy view contract for the card payment screen, driven by a presenter through the generated
 * CardPaymentView$$State.
 */
package ru.welrorel.screens.ordering;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.responses.CreatePaymentByCryptogramMethodResponse;

/**
 * Sets SkipStrategy as the default for every method declared here, since none names its own
 * strategy.
 */
@StateStrategyType(SkipStrategy.class)
public interface CardPaymentView extends MvpView {

    void showLoading(boolean show);

    void showOrderPrice(int sum);

    void showCardInfoError();

    void showError(int error);

    void show3dsConfirmation(CreatePaymentByCryptogramMethodResponse.Result paymentResponse);

    void orderCreateSuccessful(int orderSum, String orderId);

    void showError(String message);

    void setOrderResult(OrderOutput order);
}
