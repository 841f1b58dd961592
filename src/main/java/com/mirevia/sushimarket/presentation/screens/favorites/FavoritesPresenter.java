/*
 * Loads the user's favorite products from the server for the selected city and passes them to the
 * favorites view, each marked as available or not. Every view attach calls getProducts. It reads
 * favorite ids from FavoritesManager, builds a request from ApplicationSettings and subscribes to
 * ServerApiService. Results go through the view state, so the empty, fail, progress and list flags
 * persist for views that reattach. Removing a favorite runs the same load again, and the cart
 * methods pass changes straight to Basket.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetProductsByIdsMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.FavoritesManager;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class FavoritesPresenter extends BasePresenter<FavoritesView>
{

    @Inject
    FavoritesManager mFavoritesManager;

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    Basket mBasket;

    @Inject
    ServerApiService mServerService;


    public FavoritesPresenter()
    {
        // The injected fields stay null until this call fills them from the application's
        // component, so no method works before construction finishes.
        Application.getComponent().inject(this);
    }


    @Override
    protected void onFirstViewAttach()
    {
        super.onFirstViewAttach();
    }


    @Override
    public void attachView(FavoritesView view)
    {
        super.attachView(view);

        // Reloads on every attach, not only the first, so favorites changed while the screen was
        // away show up when it returns.
        getProducts();
    }


    public void hideDialog()
    {
        getViewState().hideDialog();
    }


    public boolean isDelivery()
    {
        return mApplicationSettings.getIsDelivery();
    }


    public void removeFavorite(ProductOutput product)
    {
        mFavoritesManager.removeProduct(product);
        // Reload so the view drops the removed product; if no favorites are left, it switches to
        // the empty list.
        getProducts();
    }


    public void getProducts()
    {
        // With no city chosen, nothing is requested and the view keeps whatever state it had.
        if (mApplicationSettings.getCity() == null)
        {
            return;
        }

        GetProductsByIdsMethodRequest request = new GetProductsByIdsMethodRequest();

        request.setCityId(mApplicationSettings.getCity().get_id());

        // Snapshot of the stored ids; an empty set skips the network call and goes to the
        // empty-list branch.
        String[] ids = mFavoritesManager.getFavoritesIds().toArray(new String[mFavoritesManager.getFavoritesIds().size()]);

        if (ids.length > 0)
        {
            getViewState().showEmptyList(false);
            getViewState().showFailLoad(false);
            getViewState().showProgressBar(true);

            request.setProductIds(ids);

            boolean isDelivery = mApplicationSettings.getIsDelivery();
            request.setIsForDelivery(isDelivery);
            request.setCityId(mApplicationSettings.getCity().get_id());

            StoreOutput store = mApplicationSettings.getUserPickupStore();
            // A store id is sent only for pickup and only when the saved store belongs to the
            // current city; a store saved in another city is left out of the request.
            if (!isDelivery && store != null && store.getCityId().equals(mApplicationSettings.getCity().get_id()))
            {
                request.setStoreId(store.get_id());
            }

            // The subscription is disposed when the presenter is destroyed; callbacks run on the
            // schedulers chosen by RxUtils.applySchedulers.
            unSubscribeOnDestroy(mServerService.GetProductsByIdsMethod(request)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(response -> {
                        getViewState().showProgressBar(false);

                        if (NetworkHelper.isResponseValid(response))
                        {
                            // A valid response with no values shows every stored favorite as
                            // unavailable.
                            if (response.getResult().getValues() != null && response.getResult().getValues().length > 0)
                            {
                                // getFavoritesWithStatus reads the favorites list after this call,
                                // so whatever validateFavorites changes in that list shows up in
                                // the map.
                                mFavoritesManager.validateFavorites(response.getResult().getValues());

                                getViewState().setFavorites(getFavoritesWithStatus(response.getResult().getValues()));
                            }
                            else
                            {
                                getViewState().setFavorites(getFavoritesWithStatus(new ProductOutput[0]));
                            }
                        }
                        else
                        {
                            getViewState().showFailLoad(true);
                        }
                    }, t -> {
                        // Errors are logged under this class name, and the fail flag stays set
                        // until the next load with ids clears it.
                        NetworkHelper.logNetworkError(t, this.getClass().getSimpleName());

                        getViewState().showProgressBar(false);
                        getViewState().showFailLoad(true);
                    }));
        }
        else
        {
            // A null map is sent rather than an empty one, so the view must accept null.
            getViewState().setFavorites(null);
            getViewState().showEmptyList(true);
        }
    }


    /**
     * Maps every stored favorite to whether it is among the products returned by the server,
     * sorted by product name.
     */
    private Map<ProductOutput, Boolean> getFavoritesWithStatus(ProductOutput[] products)
    {
        // Keys compare by name only, so two favorites with the same name share one entry: the
        // first product stays as the key and the later one's status replaces its value.
        Map<ProductOutput, Boolean> favoritesStatus = new TreeMap<>((p1, p2) -> (p1.getName().compareTo(p2.getName())));

        List<ProductOutput> favorites = mFavoritesManager.getFavoritesList();

        for (ProductOutput product1: favorites)
        {
            // Each favorite starts as unavailable and flips to true on the first matching id; for
            // example, favorites A and B with server products [B] give A=false and B=true.
            favoritesStatus.put(product1, false);

            for (ProductOutput product2: products)
            {
                if (product1.get_id().equals(product2.get_id()))
                {
                    favoritesStatus.put(product1, true);
                    break;
                }
            }
        }

        return favoritesStatus;
    }


    public void addToCart(ProductOutput product)
    {
        // The delivery flag current at the moment of adding goes to the basket with the product.
        mBasket.addProduct(product, mApplicationSettings.getIsDelivery());
    }


    public void decreaseCart(ProductOutput product)
    {
        mBasket.decreaseProductCount(product);
    }


    public int getProductCount(String id)
    {
        return mBasket.getProductCount(id);
    }
}
