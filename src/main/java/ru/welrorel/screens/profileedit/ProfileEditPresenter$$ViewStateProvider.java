/*
 * Gives Moxy a new, empty ProfileEditView$$State each time a view state is requested.
 */
package ru.welrorel.screens.profileedit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileEditPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileEditView$$State();
    }
}
