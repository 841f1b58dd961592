/*
 * Drives app startup from the splash animation to either the welcome or the main screen. After the
 * animation ends, or at once when no animation tag is set, it checks for a required update and
 * refreshes the country list when needed. It then validates the stored session and asks the view
 * for location permission, and the permission callbacks carry the flow on through city detection,
 * the delivery-or-pickup choice and pickup store selection. ApplicationSettings carries city,
 * country, session and pickup store between the asynchronous server calls. Three fields record
 * permission and selection results, so that a view attached again can resume through enter().
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import android.location.Location;
import android.text.TextUtils;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.CounterStatus;
import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.enumerations.SplashAnimationTagType;
import com.mirevia.sushimarket.core.enumerations.UpdateType;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.Mask;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.CheckSessionMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCitiesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCountriesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyOrdersMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetNearestCitiesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetStoresByCityIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GalvenorBalanceRequest;
import com.mirevia.sushimarket.core.schemas.responses.CheckSessionMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetCitiesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetCountriesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetMyOrdersMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetNearestCitiesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetStoresByCityIdMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GalvenorBalanceResponse;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.services.LocationService;
import com.mirevia.sushimarket.utils.GalvenorUtils;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.SentryHelper;
import com.mirevia.sushimarket.utils.VersionUpdateHelper;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.util.Date;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * These are filled when ingest runs, and onFirstViewAttach already reads mApplicationSettings,
     * so injection has to happen before the first view attaches.
     */
    @Inject LocationService mLocationService;
    @Inject ApplicationSettings mApplicationSettings;
    @Inject ServerApiService mServerApiService;
    @Inject Basket mBasket;

    /**
     * This stays null until one of the permission callbacks runs, and getStoresMethod reads it to
     * choose between locating the user and the could-not-determine-city handling.
     */
    private Boolean locationPermissionGranted = null;
    /**
     * Set by onShopSelected and onCitySelected; attachView checks both so that a view attached
     * after a selection goes straight to enter().
     */
    private boolean shopForPickupSelected = false;
    private boolean citySelected = false;

    public void ingest(SplashComponent component) {
        component.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        mApplicationSettings.clearOrderId();

        String imageTag = Application.getApplicationHelper().getSplashImageTag();
        // The tag from the application helper selects the animation. NONE means nothing plays, so
        // the update check starts here instead of waiting for endPlayingAnimation.
        SplashAnimationTagType splashType = SplashAnimationTagType.Companion.from(imageTag);
        getViewState().setAnimationView(splashType);
        if (splashType == SplashAnimationTagType.NONE) {
            openDevPanel();
        }
    }

    @Override
    public void attachView(SplashView view) {
        super.attachView(view);
        // This acts as shopForPickupSelected || citySelected: once either selection callback has
        // run, every later attach calls enter() again to route the new view.
        if (shopForPickupSelected) {
            enter();
        } else {
            if (citySelected) {
                enter();
            }
        }
    }

    /**
     * Starts the same update-check chain that onFirstViewAttach starts directly when no animation
     * is shown.
     */
    public void endPlayingAnimation() {
        openDevPanel();
    }

    public void getCountry() {
        // A new country list is needed if there is no stored country, the masks are null or empty,
        // the user is not authorised, or settings ask for an update; otherwise cached values are
        // kept and the flow skips to checkSession.
        boolean needGetCountryList = mApplicationSettings.getCountry() == null ||
                mApplicationSettings.getMasks() == null ||
                mApplicationSettings.getMasks().length < 1 ||
                !mApplicationSettings.isAuthorized() ||
                mApplicationSettings.isNeedCountryListUpdate();
        if (!needGetCountryList){
            checkSession();
            return;
        }
        GetCountriesMethodRequest methodRequest = new GetCountriesMethodRequest();
        unSubscribeOnDestroy(mServerApiService.GetCountryMethod(methodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // A response without values, or a network error, shows an error instead of
                    // going on to checkSession.
                    if (response != null && response.getStatus() != null && response.getStatus().isOk() && response.getResult().getValues() != null) {
                         // Null masks in the response leave any masks stored earlier untouched.
                         Mask[] masks = response.getResult().getMasks();
                        if (masks != null) {
                            mApplicationSettings.setMasks(masks);
                        }
                        Country[] countries = response.getResult().getValues();
                        // The loop has no break, so if several country codes match the language
                        // (compared case-insensitively), the last match is stored.
                        for (Country country: countries) {
                            if (country.getCountryCode().equalsIgnoreCase(mApplicationSettings.getLang())) {
                                mApplicationSettings.setCountry(country);
                            }
                        }
                        // Falls back to the first country only when nothing is stored, so a
                        // country saved on an earlier run is kept even if no code matches now.
                        if (mApplicationSettings.getCountry() == null && countries.length > 0) {
                            mApplicationSettings.setCountry(countries[0]);
                        }
                        mApplicationSettings.setCountryListModifiedDate(new Date());
                        checkSession();
                    } else {
                        getViewState().showError(R.string.server_internal);
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                })
        );
    }

    private void openDevPanel() {
        checkUpdate();
    }

    /**
     * A REQUIRED update for the current version stops the chain at callImmediateUpdate; every
     * other update type continues to getCountry.
     */
    public void checkUpdate() {
        if (VersionUpdateHelper.getUpdateType(Application.getApplicationHelper().getVersion()) == UpdateType.REQUIRED) {
            getViewState().callImmediateUpdate();
        } else {
            getCountry();
        }
    }

    public void checkSession() {
        // With no authorised user the session request is skipped and the flow moves straight to
        // the permission check.
        if (!mApplicationSettings.isAuthorized()) {
            getViewState().checkPermission();
        } else {
            Application.getApplicationHelper().setCustomKey("ACTION","Check session");
            CheckSessionMethodRequest methodRequest = new CheckSessionMethodRequest();
            methodRequest.setSession(mApplicationSettings.getSession());
            unSubscribeOnDestroy(mServerApiService.CheckSessionMethod(methodRequest)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(response -> {
                        if (NetworkHelper.isResponseValid(response)) {
                            // A null sessionIsValid counts as invalid, like false. Either way
                            // checkPermission runs, so startup continues with or without a valid
                            // session.
                            if (response.getResult().getSessionIsValid() != null && response.getResult().getSessionIsValid()) {
                                YandexMetricaHelper.sendProfile(mApplicationSettings.getProfile());
                                SentryHelper.setUser(mApplicationSettings.getProfile());
                                // The balance request runs alongside and does not hold back
                                // checkPermission. It reads the city already stored in settings,
                                // since no city has been set yet at this point in the flow.
                                getGalvenorBalance();
                                getViewState().checkPermission();
                            } else {
                                // Blanking the session makes later steps such as checkStores treat
                                // the user as having no session.
                                mApplicationSettings.setSession("");
                                getViewState().checkPermission();
                            }
                        } else {
                            getViewState().showError(R.string.server_internal);
                        }
                    }, e -> {
                        NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                        getViewState().showError(R.string.server_no_connection);
                    })
            );
        }
    }

    public void getLocation() {
        // With no saved city, the device's last location is used to find the nearest city; with a
        // saved city, the server's city list is fetched instead to confirm it or clear it.
        if (!cityIsSelected()) {
            mLocationService.requestLastLocation(new LocationService.LocationServiceListener() {
                @Override
                public void onLocationUpdate(Location location) {
                    if (location != null) {
                        mApplicationSettings.setLastLocation(location);
                        getNearestCity(location);
                    } else {
                        couldNotDetermineCity();
                    }
                }

                @Override
                public void onLocationUnavailable() {
                    couldNotDetermineCity();
                }
            });
        } else {
            getCities();
        }
    }

    public void selectCity(CityOutput city) {
        // A non-empty basket needs confirmation first because setCity empties it, so the dialog is
        // given the chosen city.
        if (mBasket.getProductsCount() > 0) {
            getViewState().showDialogBasketNotEmpty(city);
        } else {
            setCity(city);
        }
    }

    public void setCity(CityOutput city) {
        // A null city skips the reset and keeps the current settings, but the delivery check still
        // runs on whatever city is stored.
        if (city != null) {
            mBasket.clear();
            // A newly chosen city starts with an empty basket and pickup selected.
            mApplicationSettings.setIsDelivery(false);
            mApplicationSettings.setCity(city);
        }
        checkDeliveryMethod();
    }
    void checkDeliveryMethod() {
        // No city, or a city without delivery, goes to the pickup store flow. Otherwise the stored
        // choice is reused, unless settings call for the delivery-method alert, whose answer comes
        // back through onDeliveryMethodPicked.
        if (mApplicationSettings.getCity() != null && mApplicationSettings.getCity().getHasDelivery()) {
            if (mApplicationSettings.needShowDeliveryMethodAlert()) {
                getViewState().showDeliveryMethodAlert();
            } else {
                onDeliveryMethodPicked(mApplicationSettings.getIsDelivery());
            }
        } else {
            getStoresMethod();
        }
    }

    private void getStoresMethod() {
        Application.getApplicationHelper().setCustomKey("ACTION","Get stores");
        // With no city yet, the recorded permission result decides the next step: granted returns
        // to location lookup, refused goes to the could-not-determine-city handling.
        if (mApplicationSettings.getCity() == null) {
            if (locationPermissionGranted) {
                getLocation();
            } else {
                couldNotDetermineCity();
            }
            return;
        }

        GetStoresByCityIdMethodRequest methodRequest = new GetStoresByCityIdMethodRequest();
        methodRequest.setCityId(mApplicationSettings.getCity().get_id());
        unSubscribeOnDestroy(mServerApiService.GetStoresByCityIdMethod(methodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    if (NetworkHelper.isResponseValid(response)) {
                        // Here an invalid response shows the no-connection message, not
                        // server_internal.
                        checkStores(response.getResult().getValues());
                    } else {
                        getViewState().showError(R.string.server_no_connection);
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                })
        );
    }

    private void checkStores(StoreOutput[] stores) {
        // A remembered pickup store that is still in this city's list is offered for confirmation
        // first. Ids here are compared with equals, so case matters, unlike the city id checks.
        StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();
        if (userPickupStore != null) {
            for (StoreOutput store : stores) {
                if (store.get_id().equals(userPickupStore.get_id())) {
                    getViewState().showConfirmPrevShopDialog(store);
                    return;
                }
            }
        }
        // Past orders are looked up only with a non-empty session; without one the user picks from
        // the store list.
        if (!TextUtils.isEmpty(mApplicationSettings.getSession())) {
            getOrderHistoryMethod(stores);
        } else {
            getViewState().showShopsPicker();
        }
    }

    private void getOrderHistoryMethod(StoreOutput[] stores) {
        Application.getApplicationHelper().setCustomKey("ACTION","Get order history");
        GetMyOrdersMethodRequest methodRequest = new GetMyOrdersMethodRequest();
        methodRequest.setSession(mApplicationSettings.getSession());
        unSubscribeOnDestroy(mServerApiService.GetMyOrdersMethod(methodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    if (NetworkHelper.isResponseValid(response)) {
                        searchLastValidOrderHistoryStore(stores, response);
                    } else {
                        getViewState().showError(R.string.server_internal);
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                })
        );
    }

    private void searchLastValidOrderHistoryStore(StoreOutput[] stores, GetMyOrdersMethodResponse response) {
        // Takes the first order in response order that is a pickup in the current city and whose
        // store is still listed; that store is saved and offered for confirmation. If no order
        // qualifies, the store picker opens.
        for (OrderOutput order : response.getResult().getValues()) {
            if (order.getType() == OrderType.PICKUP && order.getCityId().equals(mApplicationSettings.getCity().get_id())) {
                for (StoreOutput store : stores) {
                    if (store.get_id().equals(order.getStoreId())) {
                        mApplicationSettings.setUserPickupStore(store);
                        getViewState().showConfirmPrevShopDialog(store);
                        return;
                    }
                }
            }
        }
        getViewState().showShopsPicker();
    }


    public void onDeliveryMethodPicked(boolean delivery) {
        CityOutput city = mApplicationSettings.getCity();
        // Only delivery is blocked when the city is stopped, and pickup goes ahead even when
        // isOnStop is true. A null isOnStop counts as not stopped.
        if (delivery && city != null && city.getIsOnStop() != null && city.getIsOnStop()) {
            getViewState().showCityStopListDialog(city.getOnStopReason());
        } else {
            setOrderType(delivery);
        }
    }

    public void setOrderType(boolean delivery) {
        // Only this confirmed choice passes CounterStatus.INCREMENT; setCity uses the overload
        // without it.
        mApplicationSettings.setIsDelivery(delivery, CounterStatus.INCREMENT);
        // Delivery goes straight to enter() unless a pickup store is remembered, in which case
        // that store is rechecked first; pickup goes on to store selection.
        if (delivery) {
            if (mApplicationSettings.getUserPickupStore() == null) {
                enter();
            } else {
                updateUserPickUpStore();
            }
        } else {
            getStoresMethod();
        }
    }

    private void updateUserPickUpStore() {
        Application.getApplicationHelper().setCustomKey("ACTION","Get stores by id");
        GetStoresByCityIdMethodRequest methodRequest = new GetStoresByCityIdMethodRequest();
        methodRequest.setCityId(mApplicationSettings.getCity().get_id());
        unSubscribeOnDestroy(mServerApiService.GetStoresByCityIdMethod(methodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    if (NetworkHelper.isResponseValid(response)) {
                        // The remembered store is replaced by the server's current copy if its id
                        // is still listed, and cleared otherwise. enter() runs in both cases, so a
                        // store that has gone never blocks delivery.
                        StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();
                        StoreOutput storeForUser = null;
                        if (userPickupStore != null) {
                            if (response.getResult().getValues() != null) {
                                for (StoreOutput store : response.getResult().getValues()) {
                                    if (store.get_id().equals(userPickupStore.get_id())) {
                                        storeForUser = store;
                                        break;
                                    }
                                }
                            }
                        }
                        if (storeForUser != null) {
                            mApplicationSettings.setUserPickupStore(storeForUser);
                        } else {
                            mApplicationSettings.resetUserPickupStore();
                        }
                        enter();
                    } else {
                        getViewState().showError(R.string.server_no_connection);
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                })
        );
    }

    public void enter() {
        // The welcome screen shows only once, and that first pass also blanks the session; every
        // later call shows the main screen.
        if (mApplicationSettings.getFirstRun()) {
            mApplicationSettings.setFirstRun(false);
            mApplicationSettings.setSession("");
            getViewState().showWelcome();
        } else {
            getViewState().showMain();
        }
    }

    public boolean isShopSelected() {
        StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();
        CityOutput city = mApplicationSettings.getCity();
        // True only when the remembered store's city id equals the current city's id.
        return userPickupStore != null && city != null && userPickupStore.getCityId().equals(city.get_id());
    }

    public boolean cityIsSelected() {
        return mApplicationSettings.getCity() != null;
    }

    private void getNearestCity(Location location) {
        Application.getApplicationHelper().setCustomKey("ACTION","Get nearest city");
           GetNearestCitiesMethodRequest methodRequest = new GetNearestCitiesMethodRequest();
           methodRequest.setLatitude(location.getLatitude());
           methodRequest.setLongitude(location.getLongitude());
           Observable<GetNearestCitiesMethodResponse> request;
           // A known country's code string narrows the search through the by-country endpoint;
           // without a country the unrestricted endpoint is used.
           if (mApplicationSettings.getCountry() != null) {
               methodRequest.setCodeString(mApplicationSettings.getCountry().getCodeString());
               request = mServerApiService.GetNearestCitiesByCountryMethod(methodRequest);
           } else {
               request = mServerApiService.GetNearestCitiesMethod(methodRequest);
           }
           unSubscribeOnDestroy(request
                   .compose(RxUtils.applySchedulers())
                   .subscribe(response -> {
                       // Only the first returned city is used, and an empty list is treated as a
                       // server error.
                       if (response != null && response.getStatus() != null && response.getStatus().isOk() && response.getResult().getValues() != null && response.getResult().getValues().length > 0) {
                           checkNearestCity(response.getResult().getValues()[0]);
                       } else {
                           getViewState().showError(R.string.server_internal);
                       }
                   }, e -> {
                       NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                       getViewState().showError(R.string.server_no_connection);
                   })
           );
    }

    public void couldNotDetermineCity() {
        // With no saved city the user has to choose one; with a saved city the server list is
        // fetched to confirm it still exists.
        if (mApplicationSettings.getCity() == null) {
            getViewState().showDialogCouldNotDetermineCity();
        } else {
            getCities();
        }
    }

    public void getCities() {
        Application.getApplicationHelper().setCustomKey("ACTION","Get city");
        GetCitiesMethodRequest methodRequest = new GetCitiesMethodRequest();
        unSubscribeOnDestroy(mServerApiService.GetCitiesMethod(methodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // An empty city list counts as a server error, so checkCities never receives
                    // an empty array from here.
                    if (response != null && response.getStatus() != null && response.getStatus().isOk() && response.getResult().getValues() != null && response.getResult().getValues().length > 0) {
                        checkCities(response.getResult().getValues());
                    } else {
                        getViewState().showError(R.string.server_internal);
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                })
        );
    }

    private void checkNearestCity(CityOutput city) {
        // A city with no id is handled like a missing result. If checkCurrentCity returns false,
        // it has already shown the choose-city dialog itself.
        if (city == null || TextUtils.isEmpty(city.get_id())) {
            getViewState().showDialogCouldNotDetermineCity();
        } else if (checkCurrentCity(city)) {
            if (mApplicationSettings.getCity().get_id().equalsIgnoreCase(city.get_id())){
                // Storing the server's copy of the matching city refreshes its fields before the
                // delivery check.
                mApplicationSettings.setCity(city);
                checkDeliveryMethod();
            } else {
                getViewState().showDialogChooseCity(city);
            }

        }
    }

    /**
     * Returns true only when a saved city has an id and the nearest city is missing, has no id, or
     * has the same id ignoring case. Example: saved abc with nearest ABC returns true. Saved abc
     * with nearest xyz, or no saved city, shows the dialog and returns false.
     */
    private boolean checkCurrentCity(CityOutput nearestCity) {
        CityOutput city = mApplicationSettings.getCity();
        if (city != null && !TextUtils.isEmpty(city.get_id())) {
            if (nearestCity != null && !TextUtils.isEmpty(nearestCity.get_id()) && !city.get_id().equalsIgnoreCase(nearestCity.get_id())) {
                getViewState().showDialogChooseCity(nearestCity);
                return false;
            } else {
                return true;
            }
        }
        getViewState().showDialogChooseCity(nearestCity);
        return false;
    }

    private void checkCities(CityOutput[] cities) {
        CityOutput city = mApplicationSettings.getCity();
        // The saved city is matched by id, ignoring case, and replaced with the server's version
        // before the delivery check. If it is not in the list, or no city is saved, both the city
        // and the pickup store are cleared and the user must choose again.
        if (city != null && !TextUtils.isEmpty(city.get_id()) && cities != null && cities.length > 0) {
            for (CityOutput cityOutput : cities) {
                if (cityOutput != null && !TextUtils.isEmpty(cityOutput.get_id()) && cityOutput.get_id().equalsIgnoreCase(city.get_id())) {
                    mApplicationSettings.setCity(cityOutput);
                    checkDeliveryMethod();
                    return;
                }
            }
        }
        mApplicationSettings.resetCity();
        mApplicationSettings.resetUserPickupStore();
        getViewState().showDialogCouldNotDetermineCity();
    }

    public void onStoreSelectClicked() {
        getViewState().showShopsPicker();
    }

    public void onConfirmPickupShop(StoreOutput store) {
        if (store.getIsOnStop() != null && store.getIsOnStop()) {
            CityOutput city = mApplicationSettings.getCity();
            // A null stores count is treated as 1. Example: a count of 3 gives extended true,
            // while a null or 1 gives false.
            int storesCount = city != null && city.getStoresCount() != null ? city.getStoresCount() : 1;
            boolean extended = storesCount > 1;
            getViewState().showStoreOnStopAlert(store, extended);
        } else {
            setUserStore(store);
        }
    }

    public void setUserStore(StoreOutput store) {
        mApplicationSettings.setUserPickupStore(store);
        enter();
    }

    public void onLocationPermissionGranted() {
        // Recorded before getLocation so that getStoresMethod can later branch on the result.
        locationPermissionGranted = true;
        getLocation();
    }

    public void onLocationPermissionRefused() {
        locationPermissionGranted = false;
        couldNotDetermineCity();
    }

    public void onShopSelected() {
        // Setting the flag before enter() makes attachView route any later view the same way.
        shopForPickupSelected = true;
        enter();
    }

    public void onCitySelected() {
        citySelected = true;
        enter();
    }

    public void getGalvenorBalance() {
        // Runs only when GalvenorUtils.isBonusSystemIncluded accepts the saved city and the user
        // is authorised.
        if (GalvenorUtils.isBonusSystemIncluded(mApplicationSettings.getCity()) && mApplicationSettings.isAuthorized()) {
            GalvenorBalanceRequest methodRequest = new GalvenorBalanceRequest();
            methodRequest.setSession(mApplicationSettings.getSession());
            methodRequest.setEndpoint("android");
            unSubscribeOnDestroy(mServerApiService
                    .galvenorBalance(methodRequest)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(response -> {
                        // Any failure, including an unsuccessful result status, sets the basket's
                        // bonus total to null and shows no error; nothing in the splash flow
                        // depends on this result.
                        if (NetworkHelper.isResponseValid(response) && response.getResult().isSuccessfulStatus()) {
                            mBasket.setTotalBonuses(response.getResult().getBalance().toString());
                        } else {
                            mBasket.setTotalBonuses(null);
                        }
                    }, e -> {
                        NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                        mBasket.setTotalBonuses(null);
                    })
            );
        }
    }
}
