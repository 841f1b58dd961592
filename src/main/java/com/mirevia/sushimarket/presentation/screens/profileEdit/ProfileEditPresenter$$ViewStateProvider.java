/*
 * Gives ProfileEditPresenter its command queue and view set by returning a new
 * ProfileEditView$$State on each getViewState call.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileEditPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ProfileEditView$$State();
  }
}
