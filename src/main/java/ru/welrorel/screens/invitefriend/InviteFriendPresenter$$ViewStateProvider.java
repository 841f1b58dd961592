/*
 * Supplies a new InviteFriendView$$State each time Moxy asks InviteFriendPresenter for its view
 * state.
 */
package ru.welrorel.screens.invitefriend;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InviteFriendPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InviteFriendView$$State();
    }
}
