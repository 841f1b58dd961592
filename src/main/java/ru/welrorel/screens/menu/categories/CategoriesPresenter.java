/*
 * Loads the top-level category list for the current city and ordering mode, and drives the
 * loading, refreshing, empty and failure states of CategoriesView. The first attach fetches once
 * and records whether delivery was on and which pickup store was set. Each later attach compares
 * these against ApplicationSettings and refetches only when one of them changed. Each fetch builds
 * a request from the settings and runs it through RxUtils' schedulers. The response then ends in
 * one outcome: a list, the empty state or the failure state.
 */
package ru.welrorel.screens.menu.categories;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.CategoryOutput;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.core.schemas.requests.GetCategoriesMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class CategoriesPresenter extends BasePresenter<CategoriesView> {
    @Inject
    ServerApiService mServerApiService;
    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Delivery mode and pickup store used by the last fetch; isShopOrDeliveryMethodChanged reads
     * them and overwrites them when it reports a change.
     */
    private boolean categoriesFetchedForDelivery;
    private StoreOutput shopForFetchedCategories;

    public CategoriesPresenter() {
        // Fills the injected fields through the app's Dagger component, so they are set before any
        // lifecycle callback uses them.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getCategories(false);
        categoriesFetchedForDelivery = mApplicationSettings.getIsDelivery();
        shopForFetchedCategories = mApplicationSettings.getUserPickupStore();
    }

    @Override
    public void attachView(CategoriesView view) {
        super.attachView(view);
        if (isShopOrDeliveryMethodChanged()) {
            getCategories(false);
        }
    }

    /**
     * Returns true, and records the current values, when a refetch is needed. In delivery mode
     * only a switch from pickup counts and the store is ignored. In pickup mode both stores must
     * be non-null with equal ids, so with no pickup store set every attach refetches. Example: the
     * last fetch used store id A, then store B is chosen; this gives true and stores B.
     */
    private boolean isShopOrDeliveryMethodChanged() {
        boolean isDelivery = mApplicationSettings.getIsDelivery();
        StoreOutput pickupStore = mApplicationSettings.getUserPickupStore();

        if (isDelivery) {
            if (categoriesFetchedForDelivery == isDelivery) {
                return false;
            }
            categoriesFetchedForDelivery = isDelivery;
            shopForFetchedCategories = pickupStore;
            return true;
        } else {
            if (categoriesFetchedForDelivery == isDelivery) {
                if (pickupStore != null && shopForFetchedCategories != null && shopForFetchedCategories.get_id().equals(pickupStore.get_id())) {
                    return false;
                } else {
                    categoriesFetchedForDelivery = isDelivery;
                    shopForFetchedCategories = pickupStore;
                    return true;
                }
            } else {
                categoriesFetchedForDelivery = isDelivery;
                shopForFetchedCategories = pickupStore;
                return true;
            }
        }
    }

    /**
     * Passing true shows the pull-to-refresh indicator instead of the full loading indicator;
     * stale empty and failure states are hidden before the request starts.
     */
    public void getCategories(boolean isRefreshing) {
        getViewState().showRefreshingCategory(isRefreshing);
        getViewState().showLoadingCategory(!isRefreshing);
        getViewState().showListEmptyCategory(false);
        getViewState().showFailLoadCategory(false);

        final GetCategoriesMethodRequest request = new GetCategoriesMethodRequest();

        request.setParentId("");

        CityOutput city = mApplicationSettings.getCity();
        request.setCityId(city != null ? city.get_id() : "");

        boolean isDelivery = mApplicationSettings.getIsDelivery();
        request.setIsForDelivery(isDelivery);

        StoreOutput pickupStore = mApplicationSettings.getUserPickupStore();
        // The store id is sent only for pickup orders whose store belongs to the current city; a
        // store saved for another city is left out of the request.
        if (!isDelivery && pickupStore != null && pickupStore.getCityId().equals(city != null ? city.get_id() : "")) {
            request.setStoreId(pickupStore.get_id());
        }

        Disposable call = mServerApiService.GetCategoriesMethod(request).compose(RxUtils.applySchedulers()).subscribe(response -> {
            getViewState().showRefreshingCategory(false);
            getViewState().showLoadingCategory(false);

            // A missing response, status or value array, or a status that is not ok, shows the
            // failure state; an empty array shows the empty state instead.
            if (response == null || response.getStatus() == null || !response.getStatus().isOk() || response.getResult().getValues() == null) {
                getViewState().showFailLoadCategory(true);
            } else {
                CategoryOutput[] categories = response.getResult().getValues();
                if (categories.length > 0) {
                    getViewState().setCategories(categories);
                } else {
                    getViewState().showListEmptyCategory(true);
                }
            }
        }, error -> {
            NetworkHelper.logNetworkError(error, getClass().getSimpleName());

            getViewState().showRefreshingCategory(false);
            getViewState().showLoadingCategory(false);
            getViewState().showFailLoadCategory(true);
        });
        unSubscribeOnDestroy(call);
    }
}
