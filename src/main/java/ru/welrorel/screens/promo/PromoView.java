/*
 * Lists the calls PromoPresenter makes on its screen. The interface-wide AddToEndSingleStrategy is
 * the strategy every command in the view state uses.
 */
package ru.welrorel.screens.promo;

import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface PromoView extends MvpView {

    void showLoading(boolean show);

    void showPromoDialog(String message);

    /**
     * Takes a string resource ID, while the String overload below takes text that is already
     * built.
     */
    void showPromoError(@StringRes int message);

    void showPromoError(String message);

    void hidePromoDialog();

    void promoEnterSuccessfully();
}
