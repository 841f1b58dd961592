/*
 * Persists user and app preferences through SharedPreferencesManager under fixed string keys.
 * City, pickup store and profile are stored as JSON via LoganSquare, and scalar flags are stored
 * directly. Changes to city, delivery mode and session are also pushed to subscribers through Rx
 * subjects, so observers only hear about changes made through these setters. The application
 * context is injected from the app component and is used only to resolve localized currency
 * labels.
 */
package ru.welrorel.managers;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.enumerations.CurrencyType;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.Profile;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.utils.NetworkHelper;

public class ApplicationSettings {

    public ApplicationSettings(
            SharedPreferencesManager sharedPreferencesHelper) {
        // Injection runs first so mAppContext is set before any currency label lookup; the
        // preferences manager is the only dependency passed in directly.
        AppController.getComponent().inject(this);
        this.mSharedPreferences = sharedPreferencesHelper;
    }

    private static final String CURRENCY = "currency";
    private static final String SESSION = "session";
    private static final String USER_CITY = "user_city";
    private static final String USER_PICKUP_SHOP = "user_pickup_shop";

    private static final String DEV_USE_LOCAL_HOST = "dev_use_local_host";
    private static final String DEV_LOCAL_HOST = "dev_local_host";
    private static final String USER_PROFILE = "user_profile";
    private static final String USER_IS_DELIVERY = "user_is_delivery";

    private static final String FIRST_RUN = "first_run";
    private static final String DENIED_LOCATION = "denied_location";
    private static final String UNREAD_NOTIFICATIONS_COUNT = "unread_notifications_count";

    @Inject
    Context mAppContext;
    private SharedPreferencesManager mSharedPreferences;
    /**
     * Publish subjects replay nothing, so subscribers to cityChanged or sessionChanged only see
     * values set after they subscribe.
     */
    private PublishSubject<CityOutput> mCitySubject = PublishSubject.create();
    /**
     * This Behavior subject starts empty, then hands each new subscriber the last value passed to
     * setIsDelivery on this instance; the stored preference itself is not emitted on subscription.
     */
    private BehaviorSubject<Boolean> mIsDeliverySubject = BehaviorSubject.create();
    private PublishSubject<String> mSessionSubject = PublishSubject.create();
    /**
     * Held only in memory, so it starts as false in each new instance and is never written to
     * preferences.
     */
    private boolean isRateLastOrderAlertIsShow = false;

    public Observable<CityOutput> cityChanged() {
        return mCitySubject;
    }

    public Observable<Boolean> deliveryChanged() {
        return mIsDeliverySubject;
    }

    public Observable<String> sessionChanged() {
        return mSessionSubject;
    }

    public void setIsDelivery(boolean isDelivery) {
        // Stored before emitting so a subscriber that calls getIsDelivery already sees the new
        // value.
        mSharedPreferences.put(USER_IS_DELIVERY, isDelivery);
        mIsDeliverySubject.onNext(isDelivery);
    }

    public boolean getIsDelivery() {
        return mSharedPreferences.get(USER_IS_DELIVERY, false);
    }

    //<editor-fold desc="Dev settings" defaultState="collapsed">
    public String getHost() {
        // The stored dev host is not used; the fixed endpoint is always returned
        useLocalHost();
        return "https://api.shop-service.example";
    }

    public boolean useLocalHost() {
        return mSharedPreferences.get(DEV_USE_LOCAL_HOST, false);
    }

    public void setHost(boolean useLocalHost, String host) {
        mSharedPreferences.put(DEV_USE_LOCAL_HOST, useLocalHost);
        mSharedPreferences.put(DEV_LOCAL_HOST, host);
    }
    //</editor-fold>

    //<editor-fold desc="City" defaultState="collapsed">
    public void setCity(CityOutput city) {
        // A null city is ignored: nothing is stored, the currency is kept and no event is emitted.
        if (city != null) {
            try {
                mSharedPreferences.put(USER_CITY, LoganSquare.serialize(city));
                // The currency follows the city, falling back to RUR when the city has none;
                // because serialization happens first, a failure there leaves the stored city, the
                // currency and subscribers untouched.
                setCurrency((city.getCurrency() != null ? city.getCurrency() : CurrencyType.RUR).getIdentifier());
                mCitySubject.onNext(city);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, this.getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    public void resetCity() {
        mSharedPreferences.delete(USER_CITY);
    }

    public CityOutput getCity() {
        try {
            // Reads the stored JSON, passing an empty string when the key is absent; any
            // IOException is logged and turned into a null result, so callers must handle null.
            return LoganSquare.parse(mSharedPreferences.get(USER_CITY, ""), CityOutput.class);
        } catch (IOException e) {
            NetworkHelper.logParsingError(e, this.getClass().getSimpleName());
            e.printStackTrace();
        }

        return null;
    }
    //</editor-fold>

    //<editor-fold desc="Pickup Shop" defaultState="collapsed">
    public void resetUserPickupStore() {
        mSharedPreferences.delete(USER_PICKUP_SHOP);
    }

    public void setUserPickupStore(StoreOutput shop) {
        if (shop != null) {
            try {
                // Follows the same pattern as setCity but emits no event; a serialization failure
                // is logged and the previously stored shop stays in place.
                mSharedPreferences.put(USER_PICKUP_SHOP, LoganSquare.serialize(shop));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, this.getClass().getSimpleName());
            }
        }
    }

    public StoreOutput getUserPickupStore() {
        try {
            return LoganSquare.parse(mSharedPreferences.get(USER_PICKUP_SHOP, ""), StoreOutput.class);
        } catch (IOException e) {
            NetworkHelper.logParsingError(e, this.getClass().getSimpleName());
            e.printStackTrace();
        }

        return null;
    }
    //</editor-fold>

    //<editor-fold desc="Currency" defaultState="collapsed">
    public void setCurrency(String currency) {
        mSharedPreferences.put(CURRENCY, currency);
    }

    public String getCurrency() {
        // Maps the stored identifier (RUR's when unset) back to a CurrencyType and then to a
        // label; for example, a stored KZT identifier yields the tenge_hint string, and anything
        // else yields the rub_hint string.
        return getCurrencyValue(CurrencyType.fromIdentifier(mSharedPreferences.get(CURRENCY, CurrencyType.RUR.getIdentifier())));
    }


    public String getCurrencyValue(CurrencyType currencyType) {
        // Null, RUR and every type other than KZT resolve to rub_hint.
        if (currencyType != null) {
            switch (currencyType) {
                case RUR:
                    return mAppContext.getString(R.string.rub_hint);
                case KZT:
                    return mAppContext.getString(R.string.tenge_hint);
                default:
                    return mAppContext.getString(R.string.rub_hint);
            }
        }

        return mAppContext.getString(R.string.rub_hint);
    }
    //</editor-fold>

    //<editor-fold desc="Profile" defaultState="collapsed">
    public void setProfile(Profile profile) {
        if (profile != null) {
            try {
                mSharedPreferences.put(USER_PROFILE, LoganSquare.serialize(profile));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, this.getClass().getSimpleName());
                e.printStackTrace();
            }
        } else {
            // Passing null clears the saved profile, unlike setCity and setUserPickupStore, which
            // ignore null.
            mSharedPreferences.delete(USER_PROFILE);
        }
    }

    public Profile getProfile() {
        try {
            return LoganSquare.parse(mSharedPreferences.get(USER_PROFILE, ""), Profile.class);
        } catch (IOException e) {
            NetworkHelper.logParsingError(e, this.getClass().getSimpleName());
            e.printStackTrace();
        }

        return null;
    }
    //</editor-fold>

    public void setSession(String session) {
        mSharedPreferences.put(SESSION, session);
        // Persisted before emitting so isAuthorized and getSession already reflect the new session
        // inside subscribers.
        mSessionSubject.onNext(session);
    }

    public void setUnreadNotifications(int notifications) {
        mSharedPreferences.put(UNREAD_NOTIFICATIONS_COUNT, notifications);
    }

    public String getSession() {
        return mSharedPreferences.get(SESSION, "");
    }

    public boolean isAuthorized() {
        String session = mSharedPreferences.get(SESSION, "");
        // Authorized means the stored session is non-empty, so storing an empty string makes this
        // false.
        return session != null && !session.isEmpty();
    }

    public void setFirstRun(boolean isFirstRun) {
        mSharedPreferences.put(FIRST_RUN, isFirstRun);
    }

    public Boolean getFirstRun() {
        // Defaults to true, so a fresh install counts as a first run until setFirstRun(false) is
        // stored.
        return mSharedPreferences.get(FIRST_RUN, true);
    }

    public void setDeniedLocation(boolean isDeniedLocation) {
        mSharedPreferences.put(DENIED_LOCATION, isDeniedLocation);
    }

    public Boolean getDeniedLocation() {
        return mSharedPreferences.get(DENIED_LOCATION, false);
    }

    public void setShowAlertGetMyOrderWithoutFeedback(String orderID, boolean isShown) {
        // The order ID itself is the preference key, giving one boolean per order that reads back
        // as false until it is set.
        mSharedPreferences.put(orderID, isShown);
    }

    public Boolean isShowAlertGetMyOrderWithoutFeedback(String orderID) {
        return mSharedPreferences.get(orderID, false);
    }

    public boolean isRateLastOrderAlertIsShow() {
        return isRateLastOrderAlertIsShow;
    }

    public void setRateLastOrderAlertIsShow(boolean rateLastOrderAlertIsShow) {
        isRateLastOrderAlertIsShow = rateLastOrderAlertIsShow;
    }
}
