/*
 * Gives the presenter a new InviteFriendView$$State each time getViewState is called; that state
 * queues view commands and replays them.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InviteFriendPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new InviteFriendView$$State();
  }
}
