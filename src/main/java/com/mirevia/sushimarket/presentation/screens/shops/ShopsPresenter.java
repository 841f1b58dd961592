/*
 * Drives the store-picking screen. On first attach it loads the stores of the city saved in
 * ApplicationSettings and pushes them to the view, and on request it reads the device's last
 * location for a registered listener. Picking a store runs as a chain: onUserPickupShopSelected
 * warns about stopped stores, setUserPickUpStore can validate the basket against the chosen store
 * on the server, and confirmStorePick or confirmStorePickWithChangedProducts saves the store.
 * ingest must fill the injected fields before onFirstViewAttach runs, because getShops uses them
 * at once. All view output goes through getViewState(), so calls made while no view is attached
 * are queued rather than lost.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import android.location.Location;
import android.text.TextUtils;

import com.mirevia.sushimarket.core.enumerations.CounterStatus;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetStoresByCityIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ValidateOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.responses.GetStoresByCityIdMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.ValidateOrderMethodResponse;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.services.LocationService;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

public class ShopsPresenter extends BasePresenter<ShopsView> {

    /**
     * Receives the result of a location request started by setOnLocationListener; the presenter
     * holds only one listener at a time.
     */
    public interface OnLocationListener {
        void onLocationListener(Location location);

        void onFailLocationListener();
    }

    /**
     * Each setOnLocationListener call replaces this. The location callbacks read it when they
     * fire, so they notify whichever listener is current then, and do nothing while it is null.
     */
    private OnLocationListener mListener;

    /**
     * These fields have no access modifier, so ShopsPresenter_MembersInjector in the same package
     * can assign them directly.
     */
    @Inject
    LocationService mLocationService;

    @Inject
    ServerApiService mServerApiService;

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    Basket mBasket;

    /**
     * Must run before the presenter does any work, since every other method reads the injected
     * fields; the component fills all of them in one call.
     */
    public void ingest(ShopsComponent component) {
        component.inject(this);
    }

    /**
     * The store list is requested only once, when the first view attaches; a view that attaches
     * later gets the list from the queued showShops command instead of a new request.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getShops();
    }

    /**
     * Setting a listener also starts a last-location request at once, so callers need no separate
     * trigger. Passing null still starts a request, and its result is then dropped.
     */
    public void setOnLocationListener(OnLocationListener listener) {
        mListener = listener;
        getLocation();
    }

    private void getLocation() {
        mLocationService.requestLastLocation(new LocationService.LocationServiceListener() {
            @Override
            public void onLocationUpdate(Location location) {
                // A null location is ignored without calling onFailLocationListener, so the
                // listener may hear nothing at all. A real location is saved to settings before
                // the listener receives it.
                if (location != null && mListener != null) {
                    mApplicationSettings.setLastLocation(location);
                    mListener.onLocationListener(location);
                }
            }

            @Override
            public void onLocationUnavailable() {
                // Unavailability is reported only while a listener is set.
                if (mListener != null) {
                    mListener.onFailLocationListener();
                }
            }
        });
    }

    /**
     * Does nothing when no city is saved or the city id is null or empty. It does not even show
     * the loader, so the view keeps its current state.
     */
    public void getShops() {
        CityOutput cityOutput = mApplicationSettings.getCity();
        if (cityOutput != null && !TextUtils.isEmpty(cityOutput.get_id())) {
            getViewState().showLoading(true);

            GetStoresByCityIdMethodRequest params = new GetStoresByCityIdMethodRequest();
            params.setCityId(cityOutput.get_id());

            // The subscription goes to unSubscribeOnDestroy from BasePresenter.
            // RxUtils.applySchedulers sets the schedulers for the request and its callbacks.
            unSubscribeOnDestroy(mServerApiService.GetStoresByCityIdMethod(params)
                    .compose(RxUtils.applySchedulers()).subscribe(response -> {
                        // The loader is hidden before the validity check, so both the failure
                        // branch and the success branch leave it off.
                        getViewState().showLoading(false);

                        if (!NetworkHelper.isResponseValid(response)) {
                            getViewState().failLoad();
                            return;
                        }

                        GetStoresByCityIdMethodResponse.Result result = response.getResult();
                        // List.of returns an unmodifiable list and throws if any element is null.
                        getViewState().showShops(List.of(result.getValues()));

                    }, throwable -> {
                        // A thrown error also hides the loader and shows the generic failure, the
                        // same result as an invalid response.
                        NetworkHelper.logNetworkError(throwable, this.getClass().getSimpleName());
                        getViewState().showLoading(false);
                        getViewState().failLoad();
                    })
            );
        }
    }


    public void setSearchedText(String text) {
        getViewState().setSearchText(text);
    }

    public void showFragment(ShopsActivity.ShowingFragment type, StoreOutput store, boolean fail) {
        getViewState().showFragment(type, store, fail);
    }

    /**
     * An isOnStop of null counts as not stopped. For a stopped store, the alert gets a flag saying
     * whether other stores exist. A storesCount of 3 gives true, while a null city or null count
     * defaults to 1 and gives false.
     */
    public void onUserPickupShopSelected(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod, boolean isValidationRequired) {
        if (shop.getIsOnStop() != null && shop.getIsOnStop()) {
            CityOutput city = mApplicationSettings.getCity();
            boolean multistore = (city != null && city.getStoresCount() != null ? city.getStoresCount() : 1) > 1;

            getViewState().showStoreOnStopAlert(shop, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired, multistore, shop.getOnStopReason());
        } else {
            setUserPickUpStore(shop, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired);
        }
    }

    /**
     * If isValidationRequired is true, the basket is first sent to the server to be checked
     * against this store. Otherwise the store is saved at once.
     */
    public void setUserPickUpStore(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod, boolean isValidationRequired) {
        if (isValidationRequired) {
            validateOrder(shop, isCloseAfterPick, isChangingDeliveryMethod);
        } else {
            confirmStorePick(shop, isCloseAfterPick, isChangingDeliveryMethod);
        }
    }

    /**
     * Builds a pickup validation request, with isForDelivery set to false, from the saved city,
     * the session and the basket items. An empty session is sent as null.
     */
    private void validateOrder(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod) {
        CityOutput cityOutput = mApplicationSettings.getCity();
        String session = mApplicationSettings.getSession();

        ValidateOrderMethodRequest request = new ValidateOrderMethodRequest();
        request.setSession(TextUtils.isEmpty(session) ? null : session);
        request.setCityId(cityOutput.get_id());
        request.setIsForDelivery(false);
        request.setItems(mBasket.getValidateOrderItems());

        Observable<ValidateOrderMethodResponse> call = mServerApiService.ValidateOrderMethod(request);
        request.setStoreId(shop.get_id());

        unSubscribeOnDestroy(call.compose(RxUtils.applySchedulers()).subscribe(response -> {

            getViewState().showLoading(false);

            // Every non-OK status ends here. If NetworkHelper.isOrderError accepts the response,
            // the view shows the server's status message in a dialog; otherwise it shows the
            // generic failure.
            if (response == null || response.getStatus() == null || !response.getStatus().isOk()) {
                if (NetworkHelper.isOrderError(response)) {
                    getViewState().failLoadDialog(response.getStatus().getMessage());
                } else {
                    getViewState().failLoad();
                }
                return;
            }

            // These lists start empty and checkProductsInBasket fills them. Three of them are
            // passed on to the basket-changed alert.
            CopyOnWriteArrayList<Basket.OrderProduct> newProductList = new CopyOnWriteArrayList<>();
            CopyOnWriteArrayList<String> notFoundPrice = new CopyOnWriteArrayList<>();
            CopyOnWriteArrayList<Basket.OrderProduct> notAddFoundProducts = new CopyOnWriteArrayList<>();
            CopyOnWriteArrayList<Basket.OrderProduct> notRemoveFoundProducts = new CopyOnWriteArrayList<>();

            // The server's packaging items replace the basket's packaging list before the products
            // are compared.
            mBasket.setPackagingList(List.of(response.getResult().getPackagingItems()));
            // The comparison also uses the current delivery setting from ApplicationSettings, not
            // only the server's product list.
            double isChanged = mBasket.checkProductsInBasket(
                    newProductList,
                    notFoundPrice,
                    notAddFoundProducts,
                    notRemoveFoundProducts,
                    response.getResult().getProducts(),
                    mApplicationSettings.getIsDelivery()
            );

            // -1 means the basket needs no changes for this store
            if (isChanged == -1) {
                confirmStorePick(shop, isCloseAfterPick, isChangingDeliveryMethod);
            } else {
                // The pick is put on hold here. confirmStorePickWithChangedProducts takes these
                // same three lists to apply the changes.
                getViewState().showBasketChangedAlert(shop, isCloseAfterPick, isChangingDeliveryMethod, newProductList, notAddFoundProducts, notRemoveFoundProducts);
            }

        }, throwable -> {
            NetworkHelper.logNetworkError(throwable, this.getClass().getSimpleName());
            getViewState().showLoading(false);
            getViewState().failLoad();
        }));
    }

    /**
     * Saves the store first. Only when the delivery method is being changed does it switch to
     * pickup with CounterStatus.NOTHING. It then refreshes the store button and closes the
     * fragment.
     */
    public void confirmStorePick(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod) {
        mApplicationSettings.setUserPickupStore(shop);
        if (isChangingDeliveryMethod) {
            mApplicationSettings.setIsDelivery(false, CounterStatus.NOTHING);
        }

        getViewState().updateUserStoreButton(shop);
        getViewState().closeFragment();
    }

    /**
     * Applies the server's basket changes in a fixed order: it replaces changed products, removes
     * the unavailable products named in one list and adds those in the other. It then saves the
     * store the same way confirmStorePick does, and ends by opening the basket instead of closing
     * the fragment.
     */
    public void confirmStorePickWithChangedProducts(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod, List<Basket.OrderProduct> newProductList, List<Basket.OrderProduct> notAddFoundProducts, List<Basket.OrderProduct> notRemoveFoundProducts) {
        mBasket.replaceProduct(newProductList);
        mBasket.removeAllNotAvailableOrderProduct(notRemoveFoundProducts);
        mBasket.addAllNotAvailableOrderProduct(notAddFoundProducts);

        mApplicationSettings.setUserPickupStore(shop);
        if (isChangingDeliveryMethod) {
            mApplicationSettings.setIsDelivery(false, CounterStatus.NOTHING);
        }

        getViewState().goToBasket();
    }
}
