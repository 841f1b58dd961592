/*
 * Drives the basket counter for a single product. It forwards add, decrease and remove to the
 * shared Basket, pushes the resulting count to the view and reports e-commerce events to
 * AppMetrica, ignoring any failure there. Dependencies come from the static component in the
 * constructor, so Application.onCreate must have run first. setProduct must be called before the
 * changing methods, and the getters return 0 while no product is set.
 */
package com.mirevia.sushimarket.controllers.basketcontroller;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.yandex.metrica.YandexMetrica;

import javax.inject.Inject;

public class BasketControllerPresenter extends BasePresenter<BasketControllerView> {

    @Inject
    Basket mBasket;
    @Inject
    ApplicationSettings mApplicationSettings;
    /**
     * The product this presenter counts; it is null until setProduct is called.
     */
    private ProductOutput mProduct;

    public BasketControllerPresenter() {
        // The component comes from Application.onCreate; building the presenter before that throws
        // a NullPointerException on the null component.
        Application.getComponent().inject(this);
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
        mBasket.addProduct(mProduct, mApplicationSettings.getIsDelivery());
        getViewState().showCount(getCount());
        getTotalCost();
        try {
            YandexMetricaHelper helper = new YandexMetricaHelper();
            YandexMetrica.reportECommerce(helper.addCartItemEvent(mProduct, getCount()));
        } catch (Exception exception) {
            // analytics reporting errors are ignored
        }
    }

    public void decreaseProductCount() {
        mBasket.decreaseProductCount(mProduct);
        getViewState().showCount(getCount());
        getTotalCost();
        // The removal event is sent only once the count drops below one. A decrease that leaves 1
        // sends nothing; one that leaves 0 sends the event.
        if (getCount() < 1) {
            try {
                YandexMetricaHelper helper = new YandexMetricaHelper();
                YandexMetrica.reportECommerce(helper.removeCartItemEvent(mProduct, mProduct.getPackSizes()[0]));
            } catch (Exception exception) {
                // analytics reporting errors are ignored
            }
        }
    }

    public Double getTotalCost() {
        return mBasket.getTotalCost(mProduct);
    }

    /**
     * Products on stop are looked up by id among the basket's unavailable products, all others
     * among the regular ones. No product, or no matching entry, gives 0.
     */
    public Integer getCount() {
        Basket.OrderProduct orderProduct = null;
        if (mProduct != null) {
            if (mProduct.getIsOnStop()) {
                orderProduct = mBasket.getNotAvailableProduct(mProduct.get_id());
            } else {
                orderProduct = mBasket.getProduct(mProduct.get_id());
            }
            if (orderProduct != null) {
                return orderProduct.getCount();
            }
        }
        return 0;
    }

    /**
     * Uses the same lookup as getCount but returns the pack size of the basket entry, or 0 when
     * there is none.
     */
    public Integer getPackSize() {
        Basket.OrderProduct orderProduct = null;
        if (mProduct != null) {
            if (mProduct.getIsOnStop()) {
                orderProduct = mBasket.getNotAvailableProduct(mProduct.get_id());
            } else {
                orderProduct = mBasket.getProduct(mProduct.get_id());
            }
            if (orderProduct != null) {
                return orderProduct.getPackSize();
            }
        }
        return 0;
    }

    public void removeProduct() {
        // The count is read before removal, so the event reports how many were removed.
        int removed = getCount();
        mBasket.removeProduct(mProduct);
        getViewState().showCount(getCount());
        try {
            YandexMetricaHelper helper = new YandexMetricaHelper();
            YandexMetrica.reportECommerce(helper.removeCartItemEvent(mProduct, removed));
        } catch (Exception exception) {
            // analytics reporting errors are ignored
        }
    }
}
