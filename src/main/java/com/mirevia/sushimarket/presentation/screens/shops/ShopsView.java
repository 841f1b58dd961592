/*
 * Declares the screen operations that ShopsPresenter drives: the store list, loading and error
 * states, search text, fragment switching, store alerts and opening the basket. The presenter
 * reaches a view only through ShopsView$$State, which queues each call and replays it.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.managers.Basket;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Because the strategy is set on the interface, it applies to every method here, so each operation
 * keeps only its latest call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ShopsView extends MvpView {

    void showShops(List<StoreOutput> stores);

    void showLoading(boolean isShow);

    void failLoad();

    void failLoadDialog(String text);

    void setSearchText(String text);

    void showFragment(ShopsActivity.ShowingFragment type, StoreOutput store, boolean fail);

    void selectShop(StoreOutput shop);

    void closeFragment();

    void showBasketChangedAlert(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod, List<Basket.OrderProduct> newProductList, List<Basket.OrderProduct> notAddFoundProducts, List<Basket.OrderProduct> notRemoveFoundProducts);

    void goToBasket();

    void updateUserStoreButton(StoreOutput shop);

    /**
     * isShowChoseOtherStoreOption is true only when the saved city reports more than one store.
     */
    void showStoreOnStopAlert(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod, boolean isValidationRequired, boolean isShowChoseOtherStoreOption, String onStopReason);
}
