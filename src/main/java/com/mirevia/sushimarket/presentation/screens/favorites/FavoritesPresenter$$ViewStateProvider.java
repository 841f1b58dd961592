/*
 * Supplies Moxy with a new FavoritesView$$State each time a view state is requested for the
 * favorites presenter.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FavoritesView$$State();
  }
}
