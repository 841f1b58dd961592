/*
 * Supplies the Moxy view state, a new SplashView$$State, that SplashPresenter sends its view
 * commands through.
 */
package ru.welrorel.screens.splash;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SplashView$$State();
	}
}
