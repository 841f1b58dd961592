/*
 * Supplies Moxy with the view state for CitiesPresenter, returning a new CitiesView$$State on
 * every getViewState call.
 */
package com.mirevia.sushimarket.presentation.screens.cities;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// Generated code from Moxy.

public class CitiesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CitiesView$$State();
  }
}
