/*
 * Gives the Moxy framework a new ShopsView$$State each time a view state is requested for
 * ShopsPresenter.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ShopsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ShopsView$$State();
  }
}
