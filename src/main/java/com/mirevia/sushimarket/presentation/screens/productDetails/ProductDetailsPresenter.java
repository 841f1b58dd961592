/*
 * Holds the product shown on the details screen and keeps its favorite mark in step with
 * FavoritesManager. The activity calls setProduct, which draws the product, and then onMenuLoaded
 * to show the stored favorite state. addToFavoritePressed flips that state. Every view call goes
 * through getViewState, not through a direct view reference.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.events.ProductFavoriteStateChangedEvent;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.FavoritesManager;
import com.mirevia.sushimarket.presentation.base.BasePresenter;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one product and toggles it in the favorites. Every toggle is posted as a
 * ProductFavoriteStateChangedEvent, so the product lists redraw the product's mark.
 */
@InjectViewState
public class ProductDetailsPresenter extends BasePresenter<ProductDetailsView> {

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    FavoritesManager mFavoritesManager;

    @Inject
    ServerApiService mServerApiService;

    private ProductOutput mProduct;

    public ProductDetailsPresenter() {
        // The binder builds this presenter with no arguments, so it injects its own fields here.
        // mFavoritesManager is set before setProduct or a toggle can use it.
        Application.getComponent().inject(this);
    }

    public void setProduct(ProductOutput product) {
        mProduct = product;
        getViewState().showProduct(product);
    }

    /**
     * Called once the screen is built, with or without a product; without one nothing is shown.
     */
    public void onMenuLoaded() {
        if (mProduct != null) {
            getViewState().showFavorite(mFavoritesManager.isProductFavorite(mProduct.get_id()));
        }
    }

    public void addToFavoritePressed() {
        // Before setProduct there is no product, so a press is ignored.
        if (mProduct == null) {
            return;
        }
        // The new state is the inverse of the stored one. A product not yet in the favorites is
        // added and the icon switches to favorite; a product already there is removed. In both
        // cases the event carries only the product id.
        boolean favorite = !mFavoritesManager.isProductFavorite(mProduct.get_id());
        if (favorite) {
            mFavoritesManager.addProduct(mProduct);
        } else {
            mFavoritesManager.removeProduct(mProduct);
        }
        getViewState().showFavorite(favorite);
        EventBus.getDefault().post(new ProductFavoriteStateChangedEvent(mProduct.get_id()));
    }
}
