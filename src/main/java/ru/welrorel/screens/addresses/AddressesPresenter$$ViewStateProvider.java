package ru.welrorel.screens.addresses;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// Generated code from Moxy. Do not modify!
public class AddressesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every presenter gets a new, empty state that records commands for replay.
        return new AddressesView$$State();
    }
}
