/*
 * Supplies the presenter's view state: each call returns a new OffersView$$State that records
 * OffersView commands and forwards them.
 */
package com.mirevia.sushimarket.presentation.screens.offers;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OffersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    @NonNull
    public MvpViewState<? extends MvpView> getViewState() {
        return new OffersView$$State();
    }
}
