/*
 * Drives the city-choice screen. On first attach it loads two lists and pushes the results into
 * the view state: the cities, filtered by the stored country when one is set, and the countries.
 * Choosing a city may first pass through a basket-reset dialog. The city is then stored, the
 * basket, pickup store and default address are reset, and the user is either asked for delivery or
 * pickup or sent straight to store lookup. Pickup lookup chains up to three server calls: the
 * city's stores, a check against the saved pickup store, then an authorized user's order history,
 * and finally the store picker. Shared state lives in ApplicationSettings, Basket and
 * ApplicationAddresses, so later steps read the city written by setCity rather than taking it as a
 * parameter.
 */
package com.mirevia.sushimarket.presentation.screens.cities;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.Mask;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetCitiesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCountriesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyOrdersMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetStoresByCityIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.responses.GetCitiesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetCountriesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetMyOrdersMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetStoresByCityIdMethodResponse;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import moxy.InjectViewState;

/**
 * Every view command goes through getViewState, so the Moxy state built by the provider class can
 * replay it to a re-attached view.
 */
@InjectViewState
public class CitiesPresenter extends BasePresenter<CitiesView> {

    @Inject
    ServerApiService mServerApiService;

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    ApplicationAddresses mApplicationAddresses;

    @Inject
    Basket mBasket;

    /**
     * Holds the last non-empty country list. It stays null until a successful fetch returns at
     * least one country, and showCountryPicker relies on that.
     */
    private Country[] countries = null;

    /**
     * These hold the country and city as stored when the view first attached; setPreviousCountry
     * writes both back.
     */
    private Country prevCountry = null;
    private CityOutput prevCity = null;

    public CitiesPresenter() {
        Application.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // These are captured before any request runs, because setCountry and setCity later
        // overwrite the stored values.
        prevCountry = mApplicationSettings.getCountry();
        prevCity = mApplicationSettings.getCity();

        // Passing false selects the full-screen loader rather than the pull-to-refresh indicator.
        getCities(false);
        getCountries();

        // Only the name is shown; with no stored country the view keeps its own label.
        if (mApplicationSettings.getCountry() != null) {
            getViewState().showSetCountry(mApplicationSettings.getCountry().getName());
        }
    }

    private void getCountries() {
        GetCountriesMethodRequest request = new GetCountriesMethodRequest();
        unSubscribeOnDestroy(mServerApiService.GetCountryMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {

                    // A null response, a null or non-OK status, or a null values array is ignored,
                    // leaving countries unchanged. The error callback also does nothing.
                    if (response != null && response.getStatus() != null && response.getStatus().isOk() && response.getResult().getValues() != null) {

                        Country[] values = response.getResult().getValues();

                        // An empty array does not overwrite a list loaded earlier.
                        if (values.length > 0) {
                            countries = response.getResult().getValues();
                        }

                        // The selector appears only when there is a choice: 1 country hides it, 3
                        // countries show it.
                        getViewState().showCountySelector(values.length > 1);

                        Mask[] masks = response.getResult().getMasks();

                        // Masks are stored only when present, so a response without them keeps the
                        // previous ones.
                        if (masks != null) {
                            mApplicationSettings.setMasks(masks);
                        }
                    }
                }, e -> {
                }));
    }

    public void showChangeCityDialog(CityOutput city) {
        getViewState().showChangeCityDialog(city);
    }

    public void hideDialog() {
        getViewState().hideDialog();
    }

    /**
     * Before loading, the screen is reset to a clean state: the dialog is closed, the empty and
     * failure markers are off, and the old cities are removed.
     */
    public void getCities(boolean isShowPullRefresh) {
        hideDialog();

        getViewState().showListEmpty(false);
        getViewState().showFailLoad(false);
        getViewState().clearCities();

        // show loading state
        getViewState().showRefreshing(isShowPullRefresh);
        // Exactly one indicator is on. True shows the pull-to-refresh spinner and false shows the
        // full loader.
        getViewState().onShowLoading(!isShowPullRefresh);

        // prepare http query
        GetCitiesMethodRequest request = new GetCitiesMethodRequest();

        // The unfiltered endpoint is the default and is replaced when a country is stored.
        Observable<GetCitiesMethodResponse> options = mServerApiService.GetCitiesMethod(request);

        // With a country, the request carries its code and goes to the by-country endpoint.
        // Without one, isForDelivery is set to false and the plain endpoint is used.
        if (mApplicationSettings.getCountry() != null) {
            request.setCodeString(mApplicationSettings.getCountry().getCodeString());
            options = mServerApiService.GetCitiesByCountryMethod(request);
        } else {
            request.setIsForDelivery(false);
        }

        unSubscribeOnDestroy(options

                .compose(RxUtils.applySchedulers())

                // response events
                .subscribe(response -> {

                    // hide loading state
                    getViewState().showRefreshing(false);
                    getViewState().onShowLoading(false);

                    // parse response
                    if (response != null && response.getStatus() != null && response.getStatus().isOk() && response.getResult().getValues() != null) {
                        // A valid but empty list shows the empty marker, not the failure one.
                        if (response.getResult().getValues().length > 0) {
                            getViewState().setCities(new ArrayList<>(Arrays.asList(response.getResult().getValues())));
                        } else {
                            getViewState().showListEmpty(true);
                        }
                    } else {
                        // Any response that fails the checks above, including one with a null
                        // status, counts as a load failure.
                        getViewState().showFailLoad(true);
                    }
                }, error -> {

                    NetworkHelper.logNetworkError(error, getClass().getSimpleName());

                    // Both indicators are cleared on error too, so the screen does not stay in a
                    // loading state.
                    getViewState().showRefreshing(false);
                    getViewState().onShowLoading(false);

                    getViewState().showFailLoad(true);

                }));
    }

    /**
     * Returns true only when both a pickup store and a city are stored and the store's city id
     * equals the city's id. For example, a store in city 7 with city 7 selected gives true, and
     * with city 9 it gives false.
     */
    public boolean isShopSelected() {

        final StoreOutput pickupShop = mApplicationSettings.getUserPickupStore();
        final CityOutput selectedCity = mApplicationSettings.getCity();

        if (pickupShop == null || selectedCity == null) {
            return false;
        }

        return pickupShop.getCityId().equals(selectedCity.get_id());
    }

    /**
     * A null city does nothing. The basket, pickup store and default address are all reset so
     * nothing from the old city carries over, and getStoresMethod then reads the city just stored.
     */
    public void setCity(CityOutput city) {
        if (city != null) {
            //обработка действий связанных с установкой нового города

            // очистка корзины
            mBasket.clear();

            // привязка города
            mApplicationSettings.setCity(city);

            // очистка локальных данных
            mApplicationSettings.resetUserPickupStore();
            // The default address choice is cleared, because addresses from the old city no longer
            // apply.
            mApplicationAddresses.setDefaultAddressIndex(ApplicationAddresses.DEFAULT_ADDRESS_INDEX_UNDEFINED);

            // Cities with delivery let the user pick the method. Cities without it go straight to
            // pickup store lookup.
            if (city.getHasDelivery()) {
                // запрос метода получения заказа
                getViewState().showDeliveryMethodAlert();
            } else {
                getStoresMethod();
            }
        }
    }

    // SHOPS

    private void getStoresMethod() {

        // The city is read from settings, so this depends on setCity having run. With no city
        // stored, it returns before the loader is shown.
        CityOutput city = mApplicationSettings.getCity();

        if (city == null)
            return;

        // show loading
        getViewState().onShowLoading(true);

        // prepare query body
        GetStoresByCityIdMethodRequest request = new GetStoresByCityIdMethodRequest();
        request.setCityId(mApplicationSettings.getCity().get_id());

        // run query
        unSubscribeOnDestroy(mServerApiService.GetStoresByCityIdMethod(request)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(response -> {

                            // hide loading
                            getViewState().onShowLoading(false);

                            // обработка ответа
                            if (NetworkHelper.isResponseValid(response)) {

                                // Matching continues in checkStores with the loader already
                                // hidden; each later step ends in a dialog, the picker or an
                                // error.
                                checkStores(response.getResult().getValues());

                            } else {
                                // An invalid response shows the same connection message as a
                                // network error.
                                getViewState().showError(R.string.server_no_connection);
                            }

                        }, e -> {

                            // hide loading
                            getViewState().onShowLoading(false);

                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showError(R.string.server_no_connection);
                        })
        );
    }

    private void checkStores(StoreOutput[] arrayOfStores) {
        // A saved pickup store that appears in the fetched list, matched by id, is offered for
        // confirmation and ends the search. Otherwise authorized users fall through to order
        // history, and everyone else gets the picker.
        StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();

        if (userPickupStore != null) {
            for (StoreOutput storesItem : arrayOfStores) {
                if (storesItem.get_id().equals(userPickupStore.get_id())) {
                    // asking user about prev store
                    getViewState().showConfirmPrevShopDialog(storesItem);
                    return;
                }
            }
        }

        if (mApplicationSettings.isAuthorized()) {
            // search shop from orders history
            getOrderHistoryMethod(arrayOfStores);
        } else {
            getViewState().showShopsPicker();
        }
    }

    private void getOrderHistoryMethod(StoreOutput[] arrayOfStores) {
        GetMyOrdersMethodRequest request = new GetMyOrdersMethodRequest();
        // The session identifies whose orders are fetched; this method is reached only when
        // isAuthorized is true.
        request.setSession(mApplicationSettings.getSession());
        unSubscribeOnDestroy(mServerApiService.GetMyOrdersMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {

                    if (NetworkHelper.isResponseValid(response)) {
                        searchLastValidOrderHistoryStore(arrayOfStores, response);
                    } else {
                        // An invalid order-history response shows an internal-server message,
                        // unlike the store request, which shows a connection one.
                        getViewState().showError(R.string.server_internal);
                    }
                }, e -> {

                    NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                })
        );
    }

    private void searchLastValidOrderHistoryStore(StoreOutput[] arrayOfStores, GetMyOrdersMethodResponse response) {
        // Orders are scanned in the order the server returns them, and the first pickup order in
        // the current city whose store is still listed wins. For example, in city 3 with orders
        // [delivery, pickup city 3 store 12] and store 12 listed, store 12 is chosen.
        for (OrderOutput ordersItem : response.getResult().getValues()) {
            if (ordersItem.getType() == OrderType.PICKUP && ordersItem.getCityId().equals(mApplicationSettings.getCity().get_id())) {
                for (StoreOutput storesItem : arrayOfStores) {
                    if (storesItem.get_id().equals(ordersItem.getStoreId())) {
                        // The store is saved before the user is asked to confirm it.
                        mApplicationSettings.setUserPickupStore(storesItem);
                        // asking user about prev store
                        getViewState().showConfirmPrevShopDialog(storesItem);
                        return;
                    }
                }
            }
        }

        // show select shop screen
        getViewState().showShopsPicker();
    }

    /**
     * A non-empty basket first goes through the change-city dialog, because setCity clears the
     * basket; an empty basket switches the city at once.
     */
    public void onCitySelected(CityOutput city) {

        // если в корзине есть товары
        if (mBasket.getProductsCount() > 0) {
            // отобразить диалоговое окно для сброса корзины
            showChangeCityDialog(city);
        } else {
            // выбор города как обычно
            setCity(city);
        }
    }

    public void onDeliveryMethodPicked(boolean isDelivery) {

        CityOutput currentCity = mApplicationSettings.getCity();

        // A null isOnStop counts as not stopped. Only a delivery choice in a stopped city is
        // blocked, and pickup proceeds either way.
        if (isDelivery && currentCity != null && currentCity.getIsOnStop() != null && currentCity.getIsOnStop()) {
            // временное приостановление работы сервиса
            getViewState().showCityStopListDialog(currentCity.getOnStopReason());
        } else {
            setOrderType(isDelivery);
        }
    }

    public void setOrderType(boolean isDelivery) {

        // привязка способа получения заказа
        mApplicationSettings.setIsDelivery(isDelivery);

        // Delivery closes the screen at once. Pickup closes only when a store for this city is
        // already saved; otherwise store lookup runs.
        if (isDelivery) {
            getViewState().closeActivity();
        } else {
            if (isShopSelected()) {
                getViewState().closeActivity();
            } else {
                getStoresMethod();
            }
        }
    }

    public void onStoreSelectClicked() {
        getViewState().showShopsPicker();
    }

    /**
     * Pickup mode and the store are set together, so the screen closes with a complete choice.
     */
    public void onConfirmPickupShop(StoreOutput store) {
        // select pickup order type
        mApplicationSettings.setIsDelivery(false);

        //привязка выбранного ранее магазина
        mApplicationSettings.setUserPickupStore(store);

        // закрытие окна
        getViewState().closeActivity();
    }

    public void onRetryShopListCheck() {
        getStoresMethod();
    }

    /**
     * Changing country clears the session, the basket and the city, then reloads the cities with
     * the pull-to-refresh indicator. The request filters by the country stored on the first line.
     */
    public void setCountry(Country country) {
        mApplicationSettings.setCountry(country);
        mApplicationSettings.setSession("");
        mBasket.clear();
        mApplicationSettings.resetCity();
        getCities(true);
    }

    public void showCountryPicker() {

        // The list is null until a non-empty country list has loaded, so both a failed request and
        // a pending one report a connection error.
        if (countries == null) {

            getViewState().showError(R.string.server_no_connection);

            return;
        }

        getViewState().showCountries(countries);
    }

    /**
     * Restores the country and city captured at first attach, and only when both are non-null. The
     * basket, session and pickup store reset by setCity or setCountry are not restored.
     */
    public void setPreviousCountry() {

        if (prevCountry == null || prevCity == null) {
            return;
        }

        mApplicationSettings.setCountry(prevCountry);
        mApplicationSettings.setCity(prevCity);
    }
}
