/*
 * Declares what the presenter can ask of the orders-history screen: switching the empty, list,
 * loading, refreshing and failure states, showing errors and dialogs, starting payment or
 * feedback, and going to the basket.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.enumerations.PaymentMethod;
import com.mirevia.sushimarket.core.schemas.OrderAlert;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * No method sets its own StateStrategyType, so every command replaces the previous one that has
 * the same tag.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface OrdersHistoryView extends MvpView {

    void showEmptyHistory(boolean show);

    void showOrdersHistory(boolean show);

    void setOrdersHistory(OrderOutput[] orders);

    void setOptionsDate(String date);

    void showLoading(boolean isLoading);

    void showError(String message);

    void processPayment(PaymentMethod paymentMethod, OrderOutput orderOutput, OrderAlert alert);

    void hideDialog();

    void notifyDeleteSuccess();

    /**
     * This overload's command shares the tag showError with the String overload, so only the newer
     * of the two is replayed.
     */
    void showError(int stringId);

    void showReplaceBasket(int textRes);

    void showReplaceBasketAndCity(String cityName);

    void goToBasket();

    void showFailLoad(boolean show);

    void showRefreshing(boolean show);

    void showOrderFromPush(int scrollPosition);

    void showCancelOrderAlert(OrderOutput orderOutput);

    void showStorePicker();

    void notifyOrderCanceledSuccess(String message);

    void showCancelOrderError(String message);

    void openFeedBackOrderDialog(String orderId, OrderType deliveryType, String storeSlug);
}
