/*
 * Declares the favorites screen's view callbacks; the strategy on the interface makes attached and
 * reattached views receive the latest call of each method.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import com.mirevia.sushimarket.core.schemas.ProductOutput;

import java.util.Map;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface FavoritesView extends MvpView {
    void showEmptyList(boolean show);
    void hideDialog();
    void setFavorites(Map<ProductOutput, Boolean> favorites);
    void showProgressBar(boolean show);
    void showFailLoad(boolean show);
}
