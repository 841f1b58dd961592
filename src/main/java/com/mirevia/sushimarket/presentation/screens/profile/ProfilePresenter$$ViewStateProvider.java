/*
 * Builds a new ProfileView$$State on each getViewState call, giving the presenter framework the
 * view state for ProfilePresenter.
 */
package com.mirevia.sushimarket.presentation.screens.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }
}
