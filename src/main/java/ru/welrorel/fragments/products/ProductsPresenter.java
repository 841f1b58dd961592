/*
 * Loads the products of one category for the current city and pushes loading, message and list
 * commands to ProductsView. The fragment must call setProduct before the first view attach, which
 * triggers the single load. The request also carries the delivery mode and, for pickup, the user's
 * store when it lies in the same city. If the city or category is missing, no request is sent and
 * only the list_empty message is set.
 */
package ru.welrorel.fragments.products;

import android.text.TextUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.core.schemas.requests.GetProductsMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class ProductsPresenter extends BasePresenter<ProductsView> {

    @Inject
    ServerApiService mServerApiService;
    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Starts empty, and setProduct may also set it to null. TextUtils.isEmpty treats both the
     * same, so getProduct shows list_empty and sends no request.
     */
    private String mCategoryId = "";

    ProductsPresenter() {
        // Fields are injected here, so they are ready before onFirstViewAttach runs.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs only on the first view attach, so the list is requested once per presenter.
        getProduct();
    }

    public void setProduct(String categoryId) {
        mCategoryId = categoryId;
    }

    private void getProduct() {
        getViewState().showLoading(true);
        // Replaces any earlier message while the request runs.
        getViewState().showMessage(R.string.empty);
        GetProductsMethodRequest request = new GetProductsMethodRequest();
        CityOutput city = mApplicationSettings.getCity();
        // Both a non-empty city id and a non-empty category id are required before a request is
        // built.
        if (city != null && !TextUtils.isEmpty(city.get_id()) && !TextUtils.isEmpty(mCategoryId)) {
            request.setCityId(city.get_id());
            request.setCategoryId(mCategoryId);
            boolean isForDelivery = mApplicationSettings.getIsDelivery();
            request.setIsForDelivery(isForDelivery);
            request.setSearchString("");
            StoreOutput userStoreOutput = mApplicationSettings.getUserPickupStore();
            // For pickup, limit products to the user's store if it is in the selected city
            if (!isForDelivery && userStoreOutput != null &&
                userStoreOutput.getCityId().equals(city.get_id())) {
                request.setStoreId(userStoreOutput.get_id());
            }
            unSubscribeOnDestroy(mServerApiService
                                         .GetProductsMethod(request)
                                         .compose(RxUtils.applySchedulers())
                                         .subscribe(response -> {
                                             // Outcome mapping: a null response or null status
                                             // gives server_internal, a non-ok status or null
                                             // values gives list_load_failed, an empty array gives
                                             // list_empty, and anything else goes to setProducts.
                                             // Example: an ok status with a values array of length
                                             // 0 shows list_empty.
                                             getViewState().showLoading(false);
                                             if (response != null &&
                                                 response.getStatus() != null) {
                                                 if (response
                                                         .getStatus()
                                                         .isOk() &&
                                                     response
                                                             .getResult()
                                                             .getValues() !=
                                                     null) {
                                                     ProductOutput[] productOutputs = response
                                                             .getResult()
                                                             .getValues();
                                                     if (productOutputs.length >
                                                         0) {
                                                         getViewState().setProducts(productOutputs);
                                                     } else getViewState().showMessage(R.string.list_empty);
                                                 } else getViewState().showMessage(R.string.list_load_failed);
                                             } else getViewState().showMessage(R.string.server_internal);
                                         }, (throwable) -> {
                                             // Any error from the stream is logged and shown as
                                             // server_no_connection, with the progress bar hidden.
                                             NetworkHelper.logNetworkError(throwable,
                                                             getClass().getSimpleName());
                                             getViewState().showLoading(false);
                                             getViewState().showMessage(R.string.server_no_connection);
                                         }));
        } else getViewState().showMessage(R.string.list_empty);
    }

    /**
     * Each call adds a subscription. Each click opens the details screen through the view state,
     * where that command runs once instead of being replayed.
     */
    public void productClick(Observable<ProductOutput> observable) {
        unSubscribeOnDestroy(observable.subscribe(productOutput -> getViewState()
                                                          .showProductDetails(productOutput)));
    }

}
