/*
 * Loads the products of one category for the selected city and reports the outcome to
 * ProductsView. The fragment must call setProduct before the first view attach, because that
 * attach starts the single request. Loading and message are reset first. Every path then hides
 * loading and either delivers the list or shows a message resource. Product clicks from the list
 * are passed back to the view as showProductDetails.
 */
package com.mirevia.sushimarket.presentation.screens.products;

import android.text.TextUtils;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetProductsMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductsPresenter extends BasePresenter<ProductsView> {

    @Inject
    ServerApiService mServerApiService;
    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Stays empty until setProduct runs; an empty or null id stops getProduct before any request.
     */
    private String mCategoryId = "";

    ProductsPresenter(){
        // Fills the injected fields through the application component before any lifecycle call
        // uses them.
        Application.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getProduct();
    }

    public void setProduct(String categoryId){
        mCategoryId = categoryId;
    }

    private void getProduct(){
        getViewState().showLoading(true);
        // Clears any earlier message while the request runs.
        getViewState().showMessage(R.string.empty);

        GetProductsMethodRequest getProductsMethodRequest = new GetProductsMethodRequest();
        CityOutput cityOutput = mApplicationSettings.getCity();
        // Loading is hidden on this early return, since no network callback will hide it.
        if (cityOutput == null || TextUtils.isEmpty(cityOutput.get_id()) || TextUtils.isEmpty(mCategoryId)) {
            getViewState().showLoading(false);
            getViewState().showMessage(R.string.list_empty);
            return;
        }

        getProductsMethodRequest.setCityId(cityOutput.get_id());
        getProductsMethodRequest.setCategoryId(mCategoryId);
        boolean isDelivery = mApplicationSettings.getIsDelivery();
        getProductsMethodRequest.setIsForDelivery(isDelivery);
        getProductsMethodRequest.setSearchString("");
        StoreOutput pickUpStore = mApplicationSettings.getUserPickupStore();
        // A store id is sent only for pickup, and only when the saved pickup store is in the
        // selected city. For example, pickup with a store whose cityId equals the city id adds
        // storeId; delivery never adds it.
        if (!isDelivery && pickUpStore != null && pickUpStore.getCityId().equals(cityOutput.get_id())) {
            getProductsMethodRequest.setStoreId(pickUpStore.get_id());
        }

        unSubscribeOnDestroy(
            mServerApiService.GetProductsMethod(getProductsMethodRequest)
                             .compose(RxUtils.applySchedulers())
                             .subscribe(response -> {
                                 // Loading is hidden before the response is examined, so it ends
                                 // up off in every branch below.
                                 getViewState().showLoading(false);
                                 // A null response or status gives server_internal. A status that
                                 // is not ok, or one with null values, gives list_load_failed. An
                                 // empty array gives list_empty, and a non-empty one goes to
                                 // setProducts.
                                 if ((response != null) && (response.getStatus() != null)) {
                                     if (response.getStatus().isOk() && (response.getResult().getValues() != null)) {
                                         ProductOutput[] productOutputs = response.getResult().getValues();
                                         if (productOutputs.length > 0) {
                                             getViewState().setProducts(productOutputs);
                                         } else {
                                             getViewState().showMessage(R.string.list_empty);
                                         }
                                     } else {
                                         getViewState().showMessage(R.string.list_load_failed);
                                     }
                                 } else {
                                     getViewState().showMessage(R.string.server_internal);
                                 }
                             }, error -> {
                                 // A request failure is logged under this class's simple name and
                                 // shown as no connection.
                                 NetworkHelper.logNetworkError(error, getClass().getSimpleName());
                                 getViewState().showLoading(false);
                                 getViewState().showMessage(R.string.server_no_connection);
                             })
            );
    }

    /**
     * Each product emitted on the stream becomes a showProductDetails call, a one-shot command
     * that a reattached view does not receive again.
     */
    public void productClick(Observable<ProductOutput> productClick) {

        unSubscribeOnDestroy(
            productClick.subscribe(product -> {
                getViewState().showProductDetails(product);
            })
        );

    }

}
