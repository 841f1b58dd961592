/*
 * Keeps the basket count of one product in step with the view: setProduct selects the product,
 * addProduct and removeProduct change the injected Basket, and each then pushes the new count
 * through the view state. Dependencies come from the app component in the constructor, and
 * setProduct must precede addProduct, removeProduct and getTotalCost, which use mProduct without a
 * null check.
 */
package ru.welrorel.basketcontroller;

import javax.inject.Inject;

import ru.welrorel.application.AppController;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.base.BasePresenter;

public class BasketControllerPresenter extends BasePresenter<BasketControllerView> {

    @Inject Basket mBasket;
    @Inject ApplicationSettings mApplicationSettings;

    private ProductOutput mProduct;

    public BasketControllerPresenter() {
        super();
        // Fills mBasket and mApplicationSettings; both stay null until this line runs.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public void setProduct(ProductOutput product) {
        mProduct = product;
        getViewState().showCount(getCount());
        getTotalCost();
    }

    public void addProduct() {
        // The delivery flag from settings is passed along with the product to the basket.
        mBasket.addProduct(mProduct, mApplicationSettings.getIsDelivery());
        getViewState().showCount(getCount());
        getTotalCost();
    }

    public void removeProduct() {
        mBasket.removeProduct(mProduct);
        getViewState().showCount(getCount());
        getTotalCost();
    }

    public Double getTotalCost() {
        return mBasket.getTotalCost(mProduct.get_id());
    }

    /**
     * Both getCount and getPackSize return 0 when no product is set or the basket holds no entry
     * for its id.
     */
    public Integer getCount(){
        if (mProduct != null) {
            Basket.OrderProduct orderProduct = mBasket.getProduct(mProduct.get_id());
            if (orderProduct != null) {
                return orderProduct.getCount();
            }
        }
        return 0;
    }

    public Integer getPackSize() {
        if (mProduct != null) {
            Basket.OrderProduct orderProduct = mBasket.getProduct(mProduct.get_id());
            if (orderProduct != null) {
                return orderProduct.getPackSize();
            }
        }
        return 0;
    }
}
