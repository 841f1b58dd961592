/*
 * Supplies Moxy with a new OrdersHistoryView$$State each time it asks for this presenter's view
 * state.
 */
package ru.welrorel.screens.ordershistory;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrdersHistoryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrdersHistoryView$$State();
    }
}
