/*
 * Calls the delivery presenter can make on its screen.
 */
package ru.welrorel.screens.delivery;

import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each call is kept as the latest per tag and replayed to views that attach later.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface DeliveryView extends MvpView {

    void showLoading(boolean show);

    /**
     * The dialog text comes either from a string resource id or as ready text.
     */
    void showDeliveryDialog(@StringRes int stringId);

    void showDeliveryDialog(String message);

    void hideDeliveryDialog();

}
