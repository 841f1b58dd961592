/*
 * Supplies Moxy with a new DeliveryView$$State for DeliveryPresenter, which queues and forwards
 * the presenter's view calls.
 */
package ru.welrorel.screens.delivery;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeliveryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.welrorel.screens.delivery.DeliveryView$$State();
    }
}
