/*
 * Gives Moxy a fresh BasketControllerView$$State, the view state that records and replays
 * showCount commands for this presenter.
 */
package ru.welrorel.basketcontroller;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BasketControllerPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BasketControllerView$$State();
    }

}
