/*
 * Loads the menu categories for the current city and delivery mode, and moves a categories view
 * through the loading, refreshing, empty, failed and loaded states. Dependencies are injected in
 * the constructor through the application component. The first attach starts a load and records
 * which delivery mode and pickup store it was made for. Each later attach compares the current
 * settings with that record and reloads only when they differ. A category id handed in beforehand
 * is matched against the loaded list and turned into an index for the view to select.
 */
package com.mirevia.sushimarket.presentation.screens.menu.categories;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.CategoryOutput;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetCategoriesMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import javax.inject.Inject;

public class CategoriesPresenter extends BasePresenter<CategoriesView> {

    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    ServerApiService mServerApiService;
    /**
     * Together with the next field, records the delivery mode and pickup store the shown
     * categories were last loaded for; isShopOrDeliveryMethodChanged reads and updates this pair.
     */
    private boolean categoriesFetchedForDelivery;
    private StoreOutput shopForFetchedCategories;
    /**
     * Category to select after the next successful non-empty load; null or empty means none.
     */
    private String selectedCategoryId = null;

    public CategoriesPresenter() {
        // The fields must be filled here, before any view attaches, because onFirstViewAttach
        // already reads both of them.
        Application.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The load reads the settings itself; the snapshot taken next records the same mode and
        // store, so later attachView checks compare against the settings of this load.
        getCategories(false);
        categoriesFetchedForDelivery = mApplicationSettings.getIsDelivery();
        shopForFetchedCategories = mApplicationSettings.getUserPickupStore();
    }

    @Override
    public void attachView(CategoriesView view) {
        super.attachView(view);
        // Runs on every attach, so returning from a screen where the mode or store was changed
        // fetches the list again, with the full loading indicator rather than the refresh one.
        if (isShopOrDeliveryMethodChanged()) {
            getCategories(false);
        }
    }

    /**
     * Returns true and updates the snapshot when a reload is needed. In delivery mode only a
     * switch from pickup counts, and the pickup store is ignored. In pickup mode it returns false
     * only when the snapshot was already for pickup and both stores are non-null with equal ids,
     * so a null store on either side counts as a change.
     */
    private boolean isShopOrDeliveryMethodChanged() {
        boolean isDelivery = mApplicationSettings.getIsDelivery();
        StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();

        if (isDelivery) {
            if (categoriesFetchedForDelivery != isDelivery) {
                categoriesFetchedForDelivery = isDelivery;
                shopForFetchedCategories = userPickupStore;
                return true;
            }
        } else {
            if (categoriesFetchedForDelivery == isDelivery) {
                if (userPickupStore != null && shopForFetchedCategories != null
                        && shopForFetchedCategories.get_id().equals(userPickupStore.get_id())) {
                    return false;
                }
            }
            categoriesFetchedForDelivery = isDelivery;
            shopForFetchedCategories = userPickupStore;
            return true;
        }
        // Reached only in delivery mode when the snapshot was already for delivery.
        return false;
    }

    /**
     * Passing true shows the pull-to-refresh indicator and false shows the full loading indicator;
     * any empty or failure state left from an earlier load is cleared first.
     */
    public void getCategories(boolean refreshing) {
        getViewState().showCategoriesFailLoad(false);
        getViewState().showCategoriesEmpty(false);
        getViewState().showCategoriesRefreshing(refreshing);
        getViewState().showCategoriesLoading(!refreshing);
        CityOutput city = mApplicationSettings.getCity();
        StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();
        boolean isDelivery = mApplicationSettings.getIsDelivery();
        GetCategoriesMethodRequest request = new GetCategoriesMethodRequest();
        // Without a selected city the request carries an empty city id rather than null.
        request.setCityId(city != null ? city.get_id() : "");
        request.setParentId("");
        request.setIsForDelivery(isDelivery);

        // A store id is sent only for pickup and only when the store belongs to the selected city;
        // a store in another city gives a request with the city alone.
        if (!isDelivery && userPickupStore != null
                && userPickupStore.getCityId().equals(city != null ? city.get_id() : "")) {
            request.setStoreId(userPickupStore.get_id());
        }

        // The subscription is handed to unSubscribeOnDestroy; both callbacks first clear the
        // indicators switched on above.
        unSubscribeOnDestroy(mServerApiService.GetCategoriesMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showCategoriesRefreshing(false);
                    getViewState().showCategoriesLoading(false);
                    // Success needs a non-null response, an ok status and a non-null values array;
                    // anything else shows the failure state.
                    if (response != null && response.getStatus() != null
                            && response.getStatus().isOk() && response.getResult().getValues() != null) {
                        CategoryOutput[] categories = response.getResult().getValues();
                        if (categories.length > 0) {
                            getViewState().setCategories(categories);

                            // Выбираем ранее выбранную категорию
                            if (selectedCategoryId != null && !selectedCategoryId.isEmpty()) {
                                // Linear search for the pending id; when the new list does not
                                // contain it, the view receives -1.
                                int index = -1;
                                for (int i = 0; i < categories.length; i++) {
                                    if (categories[i].get_id().equals(selectedCategoryId)) {
                                        index = i;
                                        break;
                                    }
                                }
                                getViewState().selectCategoryById(index);
                            }
                            // Only a non-empty result clears the pending id, so after an empty or
                            // failed load it still applies to the next one.
                            selectedCategoryId = null;
                        } else {
                            getViewState().showCategoriesEmpty(true);
                        }
                    } else {
                        getViewState().showCategoriesFailLoad(true);
                    }
                }, ex -> {
                    NetworkHelper.logNetworkError(ex, getClass().getSimpleName());
                    getViewState().showCategoriesRefreshing(false);
                    getViewState().showCategoriesLoading(false);
                    getViewState().showCategoriesFailLoad(true);
                }));
    }

    /**
     * Only records the id; the selection happens on the next load that returns categories.
     */
    public void setSelectedCategory(String categoryId) {
        selectedCategoryId = categoryId;
    }
}
