/*
 * Supplies Moxy with a new ProductsView$$State for ProductsPresenter, which records and forwards
 * commands to whatever view is attached.
 */
package ru.welrorel.fragments.products;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProductsPresenter$$ViewStateProvider extends ViewStateProvider {

  @NonNull
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ru.welrorel.fragments.products.ProductsView$$State();
  }
}
