/*
 * Declares the two display calls of the product details screen; the interface-wide strategy
 * replays only the latest of each.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import com.mirevia.sushimarket.core.schemas.ProductOutput;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProductDetailsView extends MvpView {

    void showProduct(ProductOutput product);
    void showFavorite(boolean show);
}
