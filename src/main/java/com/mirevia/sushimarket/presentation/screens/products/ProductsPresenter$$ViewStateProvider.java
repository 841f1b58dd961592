/*
 * Gives Moxy a new ProductsView$$State for each ProductsPresenter; that object is what
 * getViewState returns inside the presenter.
 */
package com.mirevia.sushimarket.presentation.screens.products;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProductsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ProductsView$$State();
  }
}
