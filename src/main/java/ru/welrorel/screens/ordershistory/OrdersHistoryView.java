/*
 * Declares the calls a presenter can make on the orders-history screen. The class-level annotation
 * gives every method AddToEndSingleStrategy, and the state class builds every command with that
 * strategy.
 */
package ru.welrorel.screens.ordershistory;

import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.OrderOutput;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface OrdersHistoryView extends MvpView {
    void showEmptyHistory(boolean show);

    void showOrdersHistory(boolean show);

    void setOrdersHistory(OrderOutput[] orders);

    void showLoading(boolean show);

    void showError(String string);

    void notifyDeleteSuccess();

    /**
     * The int overload takes a string resource id rather than ready text.
     */
    void showError(@StringRes int message);

    void hideDialog();

    void showReplaceBasket(@StringRes int replaceFrom);

    void showReplaceBasketAndCity(String value);

    void goToBasket();

    void showFailLoad(boolean show);

    void showRefreshing(boolean refreshing);

    void showOrderFromPush(int idOrder);

    void showCancelOrderAlert(String orderId);

    void openFeedBackOrderDialog(String orderId);

    void showStorePicker();

    void setOptionsDate(String optionsDate);
}
