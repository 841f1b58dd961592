/*
 * Declares what the cart screen can display: loading and failure states, the product, additional,
 * gift and packaging lists, the sum, and cart, delete and gift dialogs. Callers reach it through
 * CartView$$State, which also queues each call.
 */
package ru.welrorel.screens.cart;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.screens.cart.models.Gift;

/**
 * Applies AddToEndSingleStrategy to every method, the same strategy each command in
 * CartView$$State passes to its constructor.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface CartView extends MvpView {

    void showLoading(boolean show);

    void enableReady(boolean ready);

    void setBasketEmpty(boolean empty);

    void setProducts(ProductOutput[] productList);

    void setAdditionalProducts(ProductOutput[] additionalProducts);

    void setGiftProducts(List<Gift> gifts);

    void setPackagingItems(OrderItemOutput[] packagingItems);

    void showSum(Integer sum);

    void showCartDialog(String message);

    void showCartDialog(int message);

    void hideCartDialog();

    void showDelete(boolean delete);

    void showClearBasket();

    void showDataContainer(boolean show);

    void showFailLoad(boolean fail);

    void showChangeProducts(Integer change);

    void showGiftDialog(String giftId);
}
