/*
 * Gives Moxy a new ProfileView$$State whenever ProfilePresenter's view state is requested.
 */
package ru.welrorel.screens.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }
}
