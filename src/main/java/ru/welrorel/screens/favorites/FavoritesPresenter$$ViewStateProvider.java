/*
 * Gives Moxy a new FavoritesView$$State on each call, used as FavoritesPresenter's view state.
 */
package ru.welrorel.screens.favorites;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FavoritesView$$State();
  }
}
