/*
 * Each getViewState call builds a new ConfirmationView$$State, so every presenter instance gets
 * its own recorded command queue.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.confirmation;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy the state proxy that records ConfirmationView calls for this presenter.
 */
public class ConfirmationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ConfirmationView$$State();
  }
}
