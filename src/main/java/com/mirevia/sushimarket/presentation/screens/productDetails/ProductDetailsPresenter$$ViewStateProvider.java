/*
 * Each call returns a new ProductDetailsView$$State, which serves as the view state that
 * ProductDetailsPresenter reaches through getViewState.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the Moxy view state that buffers ProductDetailsView commands while no view is attached.
 */
public class ProductDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProductDetailsView$$State();
    }
}
