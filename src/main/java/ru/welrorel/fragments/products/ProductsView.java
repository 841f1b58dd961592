/*
 * Commands the products presenter can send to its screen. By default the view state keeps only the
 * latest command of each kind, while showProductDetails is delivered once and not replayed.
 */
package ru.welrorel.fragments.products;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.ProductOutput;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProductsView extends MvpView {

    void showLoading(boolean show);

    void showMessage(Integer resId);

    void setProducts(ProductOutput[] products);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProductDetails(ProductOutput productOutput);

}
