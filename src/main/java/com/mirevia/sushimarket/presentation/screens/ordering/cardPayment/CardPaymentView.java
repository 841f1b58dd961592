/*
 * Defines the calls a card-payment presenter makes on its screen, covering loading indicators,
 * price, errors, 3-D Secure redirection, order outcome and navigation. The SkipStrategy annotation
 * on the interface applies to every method, so none of these calls is replayed to a view that
 * attaches later.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.cardPayment;

import com.mirevia.sushimarket.core.enumerations.AcquiringType;
import com.mirevia.sushimarket.core.enumerations.PaymentMethod;
import com.mirevia.sushimarket.core.schemas.RedirectParams;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(SkipStrategy.class)
public interface CardPaymentView extends MvpView {

    void showLoading(boolean show);

    void showPaymentLoading(boolean show);

    void showOrderPrice(String summaryValue);

    void showCardInfoError();

    /**
     * Overloaded with showError(String): this one takes a resource id, the other takes ready text.
     */
    void showError(int resId);

    void show3dsConfirmation(String acsUrl, RedirectParams redirectParams);
    void show3dsAccept(String acsUrl);

    void orderCreateSuccessful(String number, String status);
    void openChangePaymentMethodDialog(String number, PaymentMethod status);

    void showError(String error);
    void goToHistoryOrder();

    void setAcquiring(AcquiringType acquiring);
}
