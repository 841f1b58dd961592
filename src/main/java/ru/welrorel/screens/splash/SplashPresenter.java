/*
 * Runs the splash screen's start-up flow and decides whether the user lands on the welcome screen
 * or the main screen. On first attach it picks an animation from remote config and holds the flow
 * until endPlayingAnimation. The flow then runs version checks, a session check, location
 * permission, nearest-city or city-list matching, delivery method choice and pickup-store
 * resolution, in that order. Each server call is registered through unSubscribeOnDestroy, and
 * failures become showError commands. ApplicationSettings holds the shared city, pickup store,
 * session and delivery flag. The boolean flags below decide where attachViewActions resumes after
 * the view returns.
 */
package ru.welrorel.screens.splash;

import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.cloudmessage.Payload;
import ru.welrorel.core.enumerations.OrderType;
import ru.welrorel.core.enumerations.SplashAnimationTagType;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.core.schemas.requests.CheckSessionMethodRequest;
import ru.welrorel.core.schemas.requests.GetCitiesMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyOrdersMethodRequest;
import ru.welrorel.core.schemas.requests.GetNearestCitiesMethodRequest;
import ru.welrorel.core.schemas.requests.GetStoresByCityIdMethodRequest;
import ru.welrorel.core.schemas.requests.GetVersionMethodRequest;
import ru.welrorel.core.schemas.requests.MarkMessagesAsReadMethodRequest;
import ru.welrorel.core.schemas.responses.GetMyOrdersMethodResponse;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.services.LocationService;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class SplashPresenter extends BasePresenter<SplashView> {

    @Inject
    ServerApiService mServerApiService;

    @Inject
    LocationService mLocationService;

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    Basket mBasket;

    @Inject
    Tracker mTracker;

    /**
     * True while the splash animation plays; package-private. While set, attachView does not start
     * the flow and endPlayingAnimation starts it instead.
     */
    boolean isAnimationPlay = false;
    /**
     * Set by onShopSelected so the next attach goes straight to enter.
     */
    private boolean shopForPickupSelected = false;

    /**
     * Three states: null means no permission answer has arrived yet, so an attach restarts from
     * the version check; true or false chooses between location lookup and the fallback path.
     */
    private Boolean locationPermissionGranted = null;
    /**
     * Set by onCitySelected so the next attach goes straight to enter.
     */
    private boolean citySelected = false;

    public void ingest(SplashComponent component) {
        component.inject(this);
    }

    @Override
    public void attachView(SplashView view) {
        super.attachView(view);
        // While the animation plays, endPlayingAnimation starts the flow, so starting it here too
        // would run it twice.
        if (isAnimationPlay) return;
        attachViewActions();
    }

    @Override
    public void detachView(SplashView view) {
        super.detachView(view);
        // After a detach the next attachView runs the flow at once, and endPlayingAnimation
        // becomes a no-op until the flag is set again.
        isAnimationPlay = false;
    }

    private void attachViewActions() {

        // Null means the chain has not reached the permission step, so it restarts from the remote
        // version check.
        if (locationPermissionGranted == null) {

            getAppVersion();
            return;
        }
        // A pickup shop chosen on another screen skips every city and store step.
        if (shopForPickupSelected) {
            enter();
            return;
        }

        if (citySelected) {
            enter();
            return;
        }

        // Unboxing cannot fail here because the null case returned above.
        if (locationPermissionGranted) {
            getLocation();
        } else {
            couldNotDetermineCity();
        }
    }


    @Override
    protected void onFirstViewAttach() {
        // Reads the string under "splash_tag" from Firebase Remote Config and maps it to an
        // animation tag.
        SplashAnimationTagType tag = SplashAnimationTagType.Companion.fromIdentifier(AppController.getFirebaseRemoteConfig().getString("splash_tag"));
        getViewState().setAnimationView(tag);
        // With NONE the flag stays false, so attachView goes into the flow without waiting for
        // endPlayingAnimation.
        isAnimationPlay = tag != SplashAnimationTagType.NONE;
        mTracker.enableAutoActivityTracking(true);
    }

    public void endPlayingAnimation() {
        // Guards against a second start, for example when detachView already cleared the flag.
        if (!isAnimationPlay) return;
        isAnimationPlay = false;
        attachViewActions();
    }


    public void getAppVersion() {
        // isTestAppVersionAlert returns false, so only the remote value decides: 208 shows the
        // outdated dialog, while 207 or less goes on to the server version check.
        if (AppController.getFirebaseRemoteConfig().getLong("latest_version_code_android") > 207L || isTestAppVersionAlert()) {
            getViewState().showAppVersionOutdated();
        } else {
            getVersion();
        }
    }

    private boolean isTestAppVersionAlert() {
        return false;
    }

    public void getVersion() {
        // Sets the Crashlytics custom key "ACTION" so later crash reports carry the current
        // start-up step.
        FirebaseCrashlytics.getInstance().setCustomKey("ACTION", "Get version");
        // Results are held 1100 ms before handling; the subscription is passed to
        // unSubscribeOnDestroy like every other tracked request here.
        unSubscribeOnDestroy(mServerApiService.GetVersionMethod(new GetVersionMethodRequest())
                .delay(1100, TimeUnit.MILLISECONDS)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // Fails on a null response, a missing or non-ok status, or an empty version;
                    // the server's message is shown only when a status exists and is not ok,
                    // otherwise the generic server_internal text.
                    if (response == null || response.getStatus() == null || !response.getStatus().isOk() || TextUtils.isEmpty(response.getResult().getVersion())) {
                        if (response != null && response.getStatus() != null && !response.getStatus().isOk()) {
                            getViewState().showError(response.getStatus().getMessage());
                        } else {
                            getViewState().showError(R.string.server_internal);
                        }
                    } else {
                        // Only the version "0.1", compared case-insensitively, is accepted; any
                        // other value ends the flow with showNotSupport.
                        if ("0.1".equalsIgnoreCase(response.getResult()
                                .getVersion())) {
                            // Authorized users must pass the session check before the permission
                            // step; others go straight to it.
                            if (mApplicationSettings.isAuthorized()) {
                                checkSession();
                            } else {
                                getViewState().checkPermission();
                            }
                        } else {
                            getViewState().showNotSupport();
                        }
                    }
                }, error -> {
                    // Transport errors are logged with this class's name and shown as a connection
                    // problem.
                    NetworkHelper.logNetworkError(error, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    /**
     * Confirms the stored session with the server; only a valid session lets the flow reach the
     * permission step.
     */
    public void checkSession() {
        CheckSessionMethodRequest request = new CheckSessionMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        unSubscribeOnDestroy(mServerApiService.CheckSessionMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    if (!NetworkHelper.isResponseValid(response)) {
                        getViewState().showError(R.string.server_internal);
                        return;
                    }
                    // A null flag counts as invalid: the stored session is cleared and the flow
                    // stops at the expired-session screen.
                    if (response.getResult().getSessionIsValid() == null || !response.getResult().getSessionIsValid()) {
                        mApplicationSettings.setSession("");
                        getViewState().showSessionExpired();
                        return;
                    }
                    // The permission answer returns through onLocationPermissionGranted or
                    // onLocationPermissionRefused.
                    getViewState().checkPermission();
                }, error -> {
                    NetworkHelper.logNetworkError(error, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                }));

    }

    public void getLocation() {
        // A stored city skips GPS: getCities re-matches it against the server's city list.
        if (cityIsSelected()) {
            getCities();
            return;
        }
        mLocationService.requestLocationUpdate(new LocationService.LocationServiceListener() {
            @Override
            public void onLocationUpdate(Location location) {
                // A null location or an unavailable service both fall back to
                // couldNotDetermineCity.
                if (location != null) {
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
    }

    public void selectCity(CityOutput city) {
        // setCity clears the basket, so a non-empty basket first asks the user through a dialog.
        if (mBasket.getProductsCount() > 0) {
            getViewState().showDialogBasketNotEmpty(city);
        } else {
            setCity(city);
        }
    }


    public void setCity(CityOutput city) {
        // A new city empties the basket and resets the mode to pickup; a null city keeps current
        // settings but the delivery check still runs.
        if (city != null) {
            mBasket.clear();
            mApplicationSettings.setIsDelivery(false);
            mApplicationSettings.setCity(city);
        }
        checkDeliveryMethod();
    }

    void checkDeliveryMethod() {
        // Cities with delivery let the user choose, with the answer coming to
        // onDeliveryMethodPicked; the rest go straight to loading pickup stores.
        if (mApplicationSettings.getCity() != null && mApplicationSettings.getCity().getHasDelivery()) {
            getViewState().showDeliveryMethodAlert();
        } else {
            getStoresMethod();
        }
    }

    private void getStoresMethod() {
        // With no city, retries location when permission was granted, otherwise shows the city
        // fallback.
        if (mApplicationSettings.getCity() == null) {
            if (locationPermissionGranted) {
                getLocation();
            } else {
                couldNotDetermineCity();
            }
            return;
        }
        GetStoresByCityIdMethodRequest request = new GetStoresByCityIdMethodRequest();
        request.setCityId(mApplicationSettings.getCity().get_id());
        unSubscribeOnDestroy(mServerApiService.GetStoresByCityIdMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    if (!NetworkHelper.isResponseValid(response)) {
                        getViewState().showError(R.string.server_no_connection);
                    } else {
                        checkStores(response.getResult().getValues());
                    }
                }, error -> {
                    NetworkHelper.logNetworkError(error, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    /**
     * Resolves which pickup store to offer: the remembered store, then one from order history,
     * then the manual picker.
     */
    private void checkStores(StoreOutput[] stores) {
        StoreOutput prevStore = mApplicationSettings.getUserPickupStore();
        if (prevStore != null) {
            // The remembered store is offered only if its id is still in this city's store list,
            // and the fresh server copy is offered.
            for (StoreOutput store : stores) {
                if (store.get_id().equals(prevStore.get_id())) {
                    getViewState().showConfirmPrevShopDialog(store);
                    return;
                }
            }
        }

        // A non-empty session means a logged-in user, whose past orders can suggest a store.
        if (!TextUtils.isEmpty(mApplicationSettings.getSession())) {
            getOrderHistoryMethod(stores);
        } else {
            getViewState().showShopsPicker();
        }
    }

    private void getOrderHistoryMethod(StoreOutput[] stores) {
        GetMyOrdersMethodRequest request = new GetMyOrdersMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        unSubscribeOnDestroy(mServerApiService.GetMyOrdersMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    if (!NetworkHelper.isResponseValid(response)) {
                        getViewState().showError(R.string.server_internal);
                    } else {
                        searchLastValidOrderHistoryStore(stores, response);
                    }
                }, error -> {
                    NetworkHelper.logNetworkError(error, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    private void searchLastValidOrderHistoryStore(StoreOutput[] stores, GetMyOrdersMethodResponse response) {
        // Orders are scanned in server order and the first match wins. Example: orders [DELIVERY
        // in city A, PICKUP in city A at store 5] with store 5 in the list saves and offers store
        // 5. With no match the shop picker opens.
        for (OrderOutput value : response.getResult()
                .getValues()) {
            if (value.getType() == OrderType.PICKUP && value.getCityId().equals(mApplicationSettings.getCity().get_id())) {
                for (StoreOutput store : stores) {
                    if (store.get_id().equals(value.getStoreId())) {
                        mApplicationSettings.setUserPickupStore(store);
                        getViewState().showConfirmPrevShopDialog(store);
                        return;
                    }
                }
            }
        }
        getViewState().showShopsPicker();
    }

    /**
     * Delivery with no saved pickup store enters at once; with one, the saved store is refreshed
     * first. Pickup goes on to store loading.
     */
    public void onDeliveryMethodPicked(boolean isDelivery) {
        mApplicationSettings.setIsDelivery(isDelivery);
        if (isDelivery) {
            if (mApplicationSettings.getUserPickupStore() == null) {
                enter();
            } else {
                updateUserPickUpStore();
            }
        } else {
            getStoresMethod();
        }
    }

    public void enter() {
        // First run: the flag is cleared and the stored session is cleared before the welcome
        // screen; later runs open the main screen.
        if (mApplicationSettings.getFirstRun()) {
            mApplicationSettings.setFirstRun(false);
            mApplicationSettings.setSession("");
            getViewState().showWelcome();
        } else {
            getViewState().showMain();
        }
    }

    /**
     * Swaps the saved pickup store for the server's current copy with the same id, or resets it if
     * the store is gone, then enters in either case.
     */
    private void updateUserPickUpStore() {
        GetStoresByCityIdMethodRequest request = new GetStoresByCityIdMethodRequest();
        request.setCityId(mApplicationSettings.getCity().get_id());
        unSubscribeOnDestroy(mServerApiService.GetStoresByCityIdMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    if (!NetworkHelper.isResponseValid(response)) {
                        getViewState().showError(R.string.server_no_connection);
                    } else {
                        StoreOutput newStore = null;
                        StoreOutput oldStore = mApplicationSettings.getUserPickupStore();
                        // A null store list skips the search, so the saved store is reset.
                        if (oldStore != null && response.getResult().getValues() != null) {
                            for (StoreOutput item : response.getResult().getValues()) {
                                if (item.get_id().equals(oldStore.get_id())) {
                                    newStore = item;
                                    break;
                                }
                            }
                        }

                        if (newStore != null) {
                            mApplicationSettings.setUserPickupStore(newStore);
                        } else {
                            mApplicationSettings.resetUserPickupStore();
                        }
                        enter();
                    }
                }, error -> {
                    NetworkHelper.logNetworkError(error, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    public boolean isShopSelected() {
        StoreOutput store = mApplicationSettings.getUserPickupStore();
        CityOutput city = mApplicationSettings.getCity();
        // A saved store counts only if its city id equals the current city's id.
        return store != null && city != null && store.getCityId().equals(city.get_id());
    }

    public boolean cityIsSelected() {
        return mApplicationSettings.getCity() != null;
    }

    private void getNearestCity(Location location) {
        FirebaseCrashlytics.getInstance().setCustomKey("ACTION", "Get nearest city");
        final GetNearestCitiesMethodRequest request = new GetNearestCitiesMethodRequest();
        request.setLatitude(location.getLatitude());
        request.setLongitude(location.getLongitude());
        unSubscribeOnDestroy(mServerApiService.GetNearestCitiesMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // A missing or empty list counts as a server error; only the first entry is
                    // used as the nearest city.
                    if (response == null || response.getStatus() == null || !response.getStatus().isOk() || response.getResult().getValues() == null || response.getResult().getValues().length <= 0) {
                        getViewState().showError(R.string.server_internal);
                        return;
                    }
                    checkNearestCity(response.getResult().getValues()[0]);
                }, error -> {
                    NetworkHelper.logNetworkError(error, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    /**
     * A stored city is revalidated against the city list; with none, the user is asked to choose.
     */
    public void couldNotDetermineCity() {
        if (mApplicationSettings.getCity() == null) {
            getViewState().showDialogCouldNotDetermineCity();
        } else {
            getCities();
        }
    }

    public void getCities() {
        FirebaseCrashlytics.getInstance().setCustomKey("ACTION", "Get city");
        final GetCitiesMethodRequest request = new GetCitiesMethodRequest();
        unSubscribeOnDestroy(mServerApiService.GetCitiesMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // Same validity rules as the nearest-city response: a missing or empty list is
                    // a server error.
                    if (response == null || response.getStatus() == null || !response.getStatus().isOk() || response.getResult().getValues() == null || response.getResult().getValues().length <= 0) {
                        getViewState().showError(R.string.server_internal);
                        return;
                    }
                    checkCities(response.getResult().getValues());
                }, error -> {
                    NetworkHelper.logNetworkError(error, getClass().getSimpleName());
                    getViewState().showError(R.string.server_no_connection);
                }));
    }

    private void checkNearestCity(final CityOutput nearestCity) {
        // A nearest city without an id cannot be used, so the user chooses manually.
        if (nearestCity == null || TextUtils.isEmpty(nearestCity.get_id())) {
            getViewState().showDialogCouldNotDetermineCity();
        } else if (checkCurrentCity(nearestCity)) {
            // Ids compare case-insensitively: stored "abc" and nearest "ABC" match, so the stored
            // city is replaced by the server copy before the delivery check.
            if (mApplicationSettings.getCity().get_id().equalsIgnoreCase(nearestCity.get_id())) {
                mApplicationSettings.setCity(nearestCity);
                checkDeliveryMethod();
            } else {
                getViewState().showDialogChooseCity(nearestCity);
            }
        }
    }

    /**
     * Returns true when the stored city has an id and the nearest city is missing or has the same
     * id. Otherwise it shows the choose-city dialog and returns false; with no stored city, the
     * dialog offers the nearest city.
     */
    private boolean checkCurrentCity(final CityOutput nearestCity) {
        CityOutput city = mApplicationSettings.getCity();
        if(city != null && !TextUtils.isEmpty(city.get_id())) {
            if(nearestCity == null || TextUtils.isEmpty(nearestCity.get_id())
                    || city.get_id().equalsIgnoreCase(nearestCity.get_id()))
            return true;
        }

        getViewState().showDialogChooseCity(nearestCity);
        return false;
    }

    /**
     * Replaces the stored city with the server's entry of the same id and continues. If nothing
     * matches, or no city is stored, the city and pickup store are cleared and the user chooses
     * again.
     */
    private void checkCities(CityOutput[] values) {
        CityOutput city = mApplicationSettings.getCity();
        if (city != null && !TextUtils.isEmpty(city.get_id()) && values != null && values.length > 0) {
            for (CityOutput next : values) {
                if (next != null && !TextUtils.isEmpty(next.get_id()) && next.get_id().equalsIgnoreCase(city.get_id())) {
                    mApplicationSettings.setCity(next);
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

    /**
     * A confirmed shop is saved as the pickup store and ends the flow.
     */
    public void onConfirmPickupShop(StoreOutput shop) {
        mApplicationSettings.setUserPickupStore(shop);
        enter();
    }

    /**
     * Recording the answer makes later attaches resume at location lookup instead of the version
     * check.
     */
    public void onLocationPermissionGranted() {
        locationPermissionGranted = true;
        getLocation();
    }

    /**
     * Recording the refusal makes later attaches resume at the city fallback.
     */
    public void onLocationPermissionRefused() {
        locationPermissionGranted = false;
        couldNotDetermineCity();
    }

    public void onShopSelected(){
        shopForPickupSelected = true;
    }

    public void onCitySelected() {
        citySelected = true;
    }

    /**
     * Marks one push as read only for authorized users with a push creation time. Start and end
     * are both set to that time, so the range covers just that push.
     */
    void confirmNotificationRead(final Payload payload) {
        if (mApplicationSettings.isAuthorized() && payload != null && !TextUtils.isEmpty(payload.getPushCreated())) {
            final MarkMessagesAsReadMethodRequest request = new MarkMessagesAsReadMethodRequest();
            request.setStartTime(payload.getPushCreated());
            request.setEndTime(payload.getPushCreated());
            request.setSession(mApplicationSettings.getSession());
            mServerApiService
                    .MarkMessagesAsReadMethod(request)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(markMessagesAsReadMethodResponse -> {
                    }, throwable -> {
                    });
        }
    }
}
