/*
 * Lists the calls OffersPresenter makes on the offers screen; the interface-level
 * AddToEndSingleStrategy makes the view state keep only each method's latest call for replay to
 * reattached views.
 */
package com.mirevia.sushimarket.presentation.screens.offers;

import com.mirevia.sushimarket.core.schemas.ActionOutput;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface OffersView extends MvpView {
    void setOffers(List<ActionOutput> offers, boolean isDelivery, boolean firstExpanded);

    void showOffersLoading(boolean value);
    void showOffersRefreshing(boolean value);

    void showOffersEmpty(boolean value);
    void showOffersFailLoad(boolean value);
}
