package com.mirevia.sushimarket.presentation.screens.notifications;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// This class is generated. Do not modify this file!
public class NotificationsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Gives each presenter its own state object that replays commands to attached views.
        return new com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView$$State();
    }
}
