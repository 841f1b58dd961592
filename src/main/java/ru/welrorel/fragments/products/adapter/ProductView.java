/*
 * A view that can display one product, where each showProduct command is queued with
 * AddToEndStrategy and replayed in order.
 */
package ru.welrorel.fragments.products.adapter;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import com.mirevia.sushimarket.core.schemas.ProductOutput;

public interface ProductView extends MvpView {
  @StateStrategyType(value = AddToEndStrategy.class)
  void showProduct(ProductOutput product);
}
