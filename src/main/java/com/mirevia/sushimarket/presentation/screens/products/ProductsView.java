/*
 * Lists what ProductsPresenter can ask the products screen to do; by default only the latest call
 * of each kind is replayed to a reattached view.
 */
package com.mirevia.sushimarket.presentation.screens.products;

import com.mirevia.sushimarket.core.schemas.ProductOutput;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProductsView extends MvpView {

    void showLoading(boolean show);

    void showMessage(Integer message);

    void setProducts(ProductOutput[] products);

    /**
     * Opening details is a one-time event, so this call overrides the default and is not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProductDetails(ProductOutput product);

}
