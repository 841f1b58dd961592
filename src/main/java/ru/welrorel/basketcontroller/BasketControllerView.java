/*
 * Lets the presenter display a product's basket count; only the latest count is replayed to a
 * reattached view.
 */
package ru.welrorel.basketcontroller;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BasketControllerView extends MvpView {
    void showCount(Integer count);
}
