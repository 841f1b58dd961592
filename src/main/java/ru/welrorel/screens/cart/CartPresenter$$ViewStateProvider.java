/*
 * Supplies Moxy with a new CartView$$State every time a view state is requested.
 */
package ru.welrorel.screens.cart;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CartPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ru.welrorel.screens.cart.CartView$$State();
  }
}
