/*
 * Declares the calls the cart presenter makes on its screen: loading and failure toggles, product,
 * gift and packaging lists, the sum, dialogs, and navigation to ordering.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.presentation.models.Gift;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Because no method declares its own strategy, this class-level annotation applies
 * AddToEndSingleStrategy to every call, and CartView$$State uses it for all its commands.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface CartView extends MvpView {
    void showLoading(boolean show);
    void enableReady(boolean isEnabled);
    void showNeedLoginDialog(String message);

    void setBasketEmpty(boolean empty);

    void setProducts(ProductOutput[] productList);
    void setAdditionalProducts(ProductOutput[] additionalProducts);
    void setGiftProducts(List<Gift> giftProductOutputs);
    void setPackagingItems(List<OrderItemOutput> packagingItems);

    void showSum(Double sum);

    /**
     * The two overloads differ only in argument type; a call with an int argument resolves to the
     * int version.
     */
    void showCartDialog(String message);
    void showCartDialog(int message);

    void showAdditionalDialog(List<ProductOutput> additionalProducts);
    void hideCartDialog();
    void showDelete(boolean show);
    void showClearBasket();
    void showDataContainer(boolean show);
    void showFailLoad(boolean show);

    void showChangeProducts(Double sum);

    void showGiftDialog(GiftOutput giftOutput);

    void goToOrdering();

    void showCityStopListDialog(String onStopReason);

    void showStoreStopListDialog(String onStopReason, boolean isShowChoseOtherStoreOption);
}
