/*
 * Lists the calls the shops screen accepts. The type-level AddToEndSingleStrategy means each
 * method's queued command replaces an older one of the same kind, and ShopsView$$State passes this
 * same strategy for each of its commands.
 */
package ru.welrorel.screens.shops;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.managers.Basket;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ShopsView extends MvpView {
    void showShops(StoreOutput[] shops);

    void showLoading(boolean show);

    void failLoad();

    void setSearchText(String text);

    void showFragment(ShopsActivity.ShowingFragment type,
                      StoreOutput store,
                      boolean pickuped);

    void selectShop(StoreOutput store);

    void closeFragment();

    /**
     * The three product lists are passed by reference; ShopsView$$State keeps them as given for
     * replay.
     */
    void showBasketChangedAlert(StoreOutput shop,
                                boolean isCloseAfterPick,
                                boolean isChangingDeliveryMethod,
                                List<Basket.OrderProduct> newProductList,
                                List<Basket.OrderProduct> notAddFoundProducts,
                                List<Basket.OrderProduct> notRemoveFoundProducts);

    void goToBasket();

    void updateUserStoreButton(StoreOutput store);
}
