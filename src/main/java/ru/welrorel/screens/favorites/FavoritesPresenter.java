/*
 * Loads the user's favorite products from the server and drives the favorites screen through its
 * view state, and forwards basket actions for single items. Every attach and every removal calls
 * getProducts. It sends the stored favorite ids with the current city, the delivery mode and, for
 * pickup in the same city, the pickup store id. A non-empty valid reply goes to validateFavorites
 * and is then turned into a name-sorted map that marks which favorites the server returned.
 */
package ru.welrorel.screens.favorites;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.core.schemas.requests.GetProductsByIdsMethodRequest;
import ru.welrorel.core.schemas.responses.GetProductsByIdsMethodResponse;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.FavoritesManager;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class FavoritesPresenter extends BasePresenter<FavoritesView> {

    @Inject
    FavoritesManager mFavoritesManager;
    @Inject
    Basket mBasket;
    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    ServerApiService mServerService;

    public FavoritesPresenter() {
        // The @Inject fields stay null until this call, so it must come before any method that
        // uses them.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    @Override
    public void attachView(FavoritesView view) {
        super.attachView(view);
        // Reloads on every attach, not only the first, so a view that comes back sees fresh data.
        getProducts();
    }

    public void hideDialog() {
        getViewState().hideDialog();
    }

    public boolean isDelivery() {
        return mApplicationSettings.getIsDelivery();
    }

    public void removeFavorite(ProductOutput favorite) {
        mFavoritesManager.removeProduct(favorite);
        // Reloads so the list and the empty state reflect the removal.
        getProducts();
    }

    public void getProducts() {
        GetProductsByIdsMethodRequest request = new GetProductsByIdsMethodRequest();
        request.setCityId(mApplicationSettings.getCity().get_id());
        String[] products = mFavoritesManager.getFavoritesIds().toArray(new String[mFavoritesManager.getFavoritesIds().size()]);
        // With no stored ids no request is sent; the else branch clears the list and shows the
        // empty message straight away.
        if (products.length > 0) {
            // Earlier empty or failure messages are hidden before the progress bar shows, so only
            // one state is visible at a time.
            getViewState().showEmptyList(false);
            getViewState().showFailLoad(false);
            getViewState().showProgressBar(true);
            request.setProductIds(products);
            boolean isDelivery = mApplicationSettings.getIsDelivery();
            request.setIsForDelivery(isDelivery);
            request.setCityId(mApplicationSettings.getCity().get_id());

            StoreOutput pickupStore = mApplicationSettings.getUserPickupStore();
            // The store id is added only in pickup mode, with a chosen store, whose city matches
            // the current city. For example, delivery mode sends no store, and a pickup store in
            // another city also sends none.
            if (!isDelivery && pickupStore != null && pickupStore.getCityId().equals(mApplicationSettings.getCity().get_id())) {
                request.setStoreId(pickupStore.get_id());
            }

            unSubscribeOnDestroy(mServerService.GetProductsByIdsMethod(request)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(response -> {
                                // Each outcome hides the progress bar first, then shows the list,
                                // the empty message or the failure message.
                                getViewState().showProgressBar(false);
                                if (NetworkHelper.isResponseValid(response)) {
                                    // A null or zero-length values array counts as an empty list,
                                    // not as a failure.
                                    if (response.getResult().getValues() != null && response.getResult().getValues().length > 0) {
                                        mFavoritesManager.validateFavorites(response.getResult().getValues());
                                        getViewState().setFavorites(getFavoritesWithStatus(response.getResult().getValues()));
                                    } else {
                                        getViewState().showEmptyList(true);
                                    }
                                } else {
                                    getViewState().showFailLoad(true);
                                }
                            }, throwable -> {
                                // Transport errors are logged under this class name and shown like
                                // an invalid response.
                                NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                                getViewState().showProgressBar(false);
                                getViewState().showFailLoad(true);
                            }
                    ));
        } else {
            // The view gets null rather than an empty map when there are no favorites.
            getViewState().setFavorites(null);
            getViewState().showEmptyList(true);
        }
    }

    /**
     * Iterates the locally stored favorites, not the server reply, so favorites the server no
     * longer returned stay in the map with false. The TreeMap orders entries by product name.
     * Example: stored A (id1) and B (id2), server returns only id2, result {A=false, B=true}.
     */
    private Map<ProductOutput, Boolean> getFavoritesWithStatus(ProductOutput[] allProducts) {
        Map<ProductOutput, Boolean> favorites = new TreeMap<>((obj1, obj2) -> obj1.getName().compareTo(obj2.getName()));
        for (ProductOutput favorite : mFavoritesManager.getFavoritesList()) {
            // Defaults to false; the inner loop overwrites it with true on the first id match and
            // stops.
            favorites.put(favorite, false);
            for (ProductOutput product : allProducts) {
                if (favorite.get_id().equals(product.get_id())) {
                    favorites.put(favorite, true);
                    break;
                }
            }
        }
        return favorites;
    }

    public void addToCart(ProductOutput favorite) {
        // The current delivery mode is passed along with the product.
        mBasket.addProduct(favorite, mApplicationSettings.getIsDelivery());
    }

    public void decreaseCart(ProductOutput favorite) {
        mBasket.removeProduct(favorite);
    }

    public int getProductCount(String productId) {
        return mBasket.getProductCount(productId);
    }
}
