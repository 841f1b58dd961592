/*
 * Supplies Moxy with a new SplashView$$State every time the splash presenter's view state is
 * requested.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashView$$State();
    }
}
