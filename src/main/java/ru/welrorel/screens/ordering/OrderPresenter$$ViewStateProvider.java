/*
 * Supplies the Moxy view state for OrderPresenter by creating a new OrderingView$$State on each
 * getViewState call.
 */
package ru.welrorel.screens.ordering;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrderPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new OrderingView$$State();
  }
}
