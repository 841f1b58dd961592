/*
 * Gives Moxy the view state for OrdersHistoryPresenter: every getViewState call builds a new
 * OrdersHistoryView$$State.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrdersHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrdersHistoryView$$State();
    }
}
