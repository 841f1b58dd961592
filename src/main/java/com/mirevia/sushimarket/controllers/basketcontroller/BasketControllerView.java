/*
 * Moxy view contract that shows the product count; only the latest call is kept for replay.
 */
package com.mirevia.sushimarket.controllers.basketcontroller;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BasketControllerView extends MvpView {
    void showCount(Integer count);
}
