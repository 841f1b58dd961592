/*
 * Keeps the user's app state in a SharedPreferencesManager under fixed string keys: plain values
 * directly, city, pickup store, country, profile and location as LoganSquare JSON, and masks and
 * SBP banks as Gson JSON. Setters for city, delivery mode, session and profile also push the new
 * value to Rx subjects, which the matching Changed methods expose as Observables. mAppContext,
 * injected in the constructor, supplies string resources and the locale for the date helpers, so
 * those methods need injection to have run. Payment order info lives only in memory, while the
 * delivery counter and selection date together decide needShowDeliveryMethodAlert.
 */
package com.mirevia.sushimarket.managers;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.BuildConfig;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.Const;
import com.mirevia.sushimarket.core.enumerations.CounterStatus;
import com.mirevia.sushimarket.core.enumerations.CurrencyType;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.Mask;
import com.mirevia.sushimarket.core.schemas.OrderAlert;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.responses.CreateOrderMethodResponse;
import com.mirevia.sushimarket.utils.DateTimeHelper;
import com.mirevia.sushimarket.utils.LocaleHelper;
import com.mirevia.sushimarket.utils.LocationEntity;
import com.mirevia.sushimarket.utils.NetworkHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ApplicationSettings
{
    /**
     * Preference key names; changing one leaves data saved under the old name unread, so the
     * getters fall back to their defaults.
     */
    private static final String SESSION = "session";
    private static final String USER_CITY = "user_city";
    private static final String USER_IS_DELIVERY = "user_is_delivery";
    private static final String FIRST_RUN = "first_run";
    private static final String DEV_LOCAL_HOST = "dev_local_host";
    private static final String DEV_USE_LOCAL_HOST = "dev_use_local_host";
    private static final String USER_PICKUP_SHOP = "user_pickup_shop";
    private static final String DEVICE_UUID = "device_uuid";
    private static final String USER_PROFILE = "user_profile";
    private static final String CURRENCY = "currency";
    private static final String MASKS = "masks";
    private static final String COUNTRY_LIST_MODIFIED_DATE = "country_list_modified_date";
    private static final String LAST_KNOWN_LOCATION = "last_known_location";
    private static final String ORDER_ID = "order_id";
    private static final String LAST_DELIVERY_METHOD_SELECTION_DATE = "last_delivery_method_selection_date";
    private static final String REPEAT_DELIVERY_METHOD_COUNTER = "repeat_delivery_method_counter";
    private static final String SBP_BANKS = "sbp_banks";
    private static final String USER_COUNTRY = "user_country";
    private static final String TOKEN = "token";
    private static final String UNREAD_NOTIFICATIONS_COUNT = "unread_notifications_count";

    private SharedPreferencesManager mSharedPreferences;

    /**
     * PublishSubject: subscribers only see cities set after they subscribe, never the one already
     * stored.
     */
    private PublishSubject<CityOutput> mCitySubject = PublishSubject.create();

    /**
     * BehaviorSubject replays the latest delivery choice to each new subscriber; it starts empty,
     * so nothing is emitted until the first setIsDelivery in this process.
     */
    private BehaviorSubject<Boolean> mIsDeliverySubject = BehaviorSubject.create();
    /**
     * Session and profile streams are PublishSubjects too, emitting only on later setSession or
     * non-null setProfile calls.
     */
    private PublishSubject<String> mSessionSubject = PublishSubject.create();
    private PublishSubject<Profile> mProfileSubject = PublishSubject.create();

    /**
     * Filled by ApplicationSettings_MembersInjector through the component call in the constructor;
     * methods that read resources or the locale need it non-null.
     */
    @Inject
    Context mAppContext;

    /**
     * Held only in memory, not in preferences, so it is gone once the process ends.
     */
    private CreateOrderMethodResponse.Result mPaymentOrderInfo;

    /**
     * Injection runs first, so mAppContext is set before any method can use it.
     */
    public ApplicationSettings(SharedPreferencesManager sharedPreferences)
    {
        Application.getComponent().inject(this);
        mSharedPreferences = sharedPreferences;
    }

    public Observable<CityOutput> cityChanged()
    {
        return mCitySubject;
    }

    public Observable<Boolean> deliveryChanged()
    {
        return mIsDeliverySubject;
    }

    public Observable<String> sessionChanged()
    {
        return mSessionSubject;
    }

    public Observable<Profile> profileChanged()
    {
        return mProfileSubject;
    }

    /**
     * Uses RESET, so the repeat counter is cleared and the selection date is left unchanged.
     */
    public void setIsDelivery(boolean delivery) {
        setIsDelivery(delivery, CounterStatus.RESET);
    }

    /**
     * For example, with stored pickup (false) and counter 1, setIsDelivery(false, INCREMENT)
     * stores counter 2; a following setIsDelivery(true, INCREMENT) removes the counter, which then
     * reads as 0. INCREMENT also stamps the current date, RESET only clears the counter, and a
     * status other than these two leaves both untouched.
     */
    public void setIsDelivery(boolean delivery, CounterStatus counterStatus)
    {
        // Read before the write below; reading after it would always match the new value, and
        // INCREMENT could never reset the counter.
        boolean previousDelivery = getIsDelivery();
        mSharedPreferences.put(USER_IS_DELIVERY, delivery);
        // Emits on every call, even when the value has not changed.
        mIsDeliverySubject.onNext(delivery);

        switch (counterStatus) {
            case INCREMENT: {
                if (delivery == previousDelivery) {
                    incrementDeliveryMethodCounter();
                } else {
                    resetDeliveryMethodCounter();
                }
                setLastDeliveryMethodSelectionDate(new Date());
                break;
            }
            case RESET: {
                resetDeliveryMethodCounter();
                break;
            }
        }
    }

    public boolean getIsDelivery()
    {
        // Defaults to false (pickup) until a choice is stored.
        return mSharedPreferences.get(USER_IS_DELIVERY, false);
    }

    public String getHost()
    {
        // The dev panel's local host while its flag is on, else the build's host.
        return useLocalHost() ? mSharedPreferences.get(DEV_LOCAL_HOST, BuildConfig.HOST) : BuildConfig.HOST;
    }

    public boolean useLocalHost()
    {
        return mSharedPreferences.get(DEV_USE_LOCAL_HOST, false);
    }

    /**
     * The host is stored even when the flag is off; getHost ignores it until the flag is turned
     * on.
     */
    public void setHost(boolean useLocalHost, String host)
    {
        mSharedPreferences.put(DEV_USE_LOCAL_HOST, useLocalHost);
        mSharedPreferences.put(DEV_LOCAL_HOST, host);
    }

    /**
     * A null city is ignored. If serialization throws, nothing is stored, the currency stays as it
     * was and no city is emitted.
     */
    public void setCity(CityOutput city)
    {
        if(city != null)
        {
            try
            {
                mSharedPreferences.put(USER_CITY, LoganSquare.serialize(city));
                // A city without a currency falls back to RUR.
                CurrencyType currencyType = city.getCurrency() != null ?
                        city.getCurrency() :
                        CurrencyType.RUR;
                setCurrency(currencyType.getIdentifier());
                // Emitted after the currency is stored, so subscribers calling getCurrencyType
                // already see the new city's currency.
                mCitySubject.onNext(city);
            }
            catch (IOException e)
            {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    public void setToken(String token)
    {
        mSharedPreferences.put(TOKEN, token);
    }
    public String getToken()
    {
        // Returns an empty string when no token was stored.
        return mSharedPreferences.get(TOKEN, "");
    }

    /**
     * Removes the stored city without emitting on the city stream.
     */
    public void resetCity(){
        mSharedPreferences.delete(USER_CITY);
    }

    /**
     * Returns null when LoganSquare throws while parsing the stored text.
     */
    public CityOutput getCity()
    {
        try
        {
            return LoganSquare.parse(mSharedPreferences.get(USER_CITY, ""), CityOutput.class);
        }
        catch (IOException e)
        {
            NetworkHelper.logParsingError(e, getClass().getSimpleName());
            e.printStackTrace();
            return null;
        }
    }

    public void resetUserPickupStore()
    {
        mSharedPreferences.delete(USER_PICKUP_SHOP);
    }

    /**
     * A null store is ignored; unlike setCity, nothing is emitted on success and no stack trace is
     * printed on failure.
     */
    public void setUserPickupStore(StoreOutput store)
    {
        if (store != null)
        {
            try
            {
                mSharedPreferences.put(USER_PICKUP_SHOP, LoganSquare.serialize(store));

            }
            catch (IOException e)
            {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
            }
        }
    }

    public StoreOutput getUserPickupStore()
    {
        try
        {
            return LoganSquare.parse(mSharedPreferences.get(USER_PICKUP_SHOP, ""), StoreOutput.class);
        }
        catch (IOException e)
        {
            NetworkHelper.logParsingError(e, getClass().getSimpleName());
            e.printStackTrace();
            return null;
        }
    }

    public void setDeviceUuid(String uuid)
    {
        mSharedPreferences.put(DEVICE_UUID, uuid);
    }

    public String getDeviceUuid()
    {
        return mSharedPreferences.get(DEVICE_UUID, "");
    }

    /**
     * Stored as text formatted by DateTimeHelper in the current locale; getCountryListModifiedDate
     * parses it back with the same helper and locale.
     */
    public void setCountryListModifiedDate(Date date)
    {
        mSharedPreferences.put(COUNTRY_LIST_MODIFIED_DATE, DateTimeHelper.getDate(date, LocaleHelper.getCurrentLocale(mAppContext.getResources())));
    }

    /**
     * When the helper returns no date, the calendar keeps the current time.
     */
    public Calendar getCountryListModifiedDate()
    {
        String date = mSharedPreferences.get(COUNTRY_LIST_MODIFIED_DATE, "");
        Date date1 = DateTimeHelper.getDate(date, LocaleHelper.getCurrentLocale(mAppContext.getResources()));
        Calendar cal = Calendar.getInstance();
        if(date1 != null){
            cal.setTime(date1);
        }
        return cal;
    }

    /**
     * Due once 7 days have passed since the stored date, across a year change too. With no stored
     * date the calendar is today, the difference is 0, and no update happens.
     */
    public boolean isNeedCountryListUpdate(){
        // For a date stored 8 days ago, elapsed is 691,200,000 ms, which is at least 604,800,000
        // (7 days), so an update is due.
        long elapsed = Calendar.getInstance().getTimeInMillis() - getCountryListModifiedDate().getTimeInMillis();
        return elapsed >= TimeUnit.DAYS.toMillis(7);
    }

    /**
     * A null country is ignored and the stored one is kept.
     */
    public void setCountry(Country country)
    {
        if (country != null) {
            try {
                mSharedPreferences.put(USER_COUNTRY, LoganSquare.serialize(country));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
            }
        }
    }

    public Country getCountry() {
        try {
            return LoganSquare.parse(mSharedPreferences.get(USER_COUNTRY, ""), Country.class);
        } catch (IOException e) {
            NetworkHelper.logParsingError(e, getClass().getSimpleName());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Masks use Gson rather than LoganSquare, and no exception is caught here, unlike getSbpBanks.
     */
    public Mask[] getMasks(){
        String content = mSharedPreferences.get(MASKS, "");
        return new Gson().fromJson(content, Mask[].class);
    }

    /**
     * A null array is ignored, keeping the stored masks.
     */
    public void setMasks(Mask[] masks){
        if(masks != null){
            mSharedPreferences.put(MASKS, new Gson().toJson(masks));
        }
    }

    /**
     * Stores a currency identifier; setCity calls this with its city's currency.
     */
    public void setCurrency(String currency)
    {
       mSharedPreferences.put(CURRENCY, currency);
    }

    public String getCurrency()
    {
        CurrencyType currencyType = getCurrencyType();
        return getCurrencyValue(currencyType);
    }

    /**
     * Maps the stored identifier back through CurrencyType.fromIdentifier, using RUR's identifier
     * when none is stored.
     */
    public CurrencyType getCurrencyType() {
        return CurrencyType.fromIdentifier(mSharedPreferences.get(CURRENCY, CurrencyType.RUR.getIdentifier()));
    }

    /**
     * A stored country wins: its currency sign is returned whatever currencyType is. Otherwise a
     * null type, RUR and any type not listed below give the ruble hint, since default shares RUR's
     * branch; TRY and KZT give the lira and tenge hints.
     */
    public String getCurrencyValue(CurrencyType currencyType) {
        if (getCountry() != null) {
            return getCountry().getCurrencySignUnicode();
        } else if (currencyType != null) {
            switch (currencyType) {
                default:
                case RUR: return mAppContext.getString(R.string.rub_hint);
                case TRY: return mAppContext.getString(R.string.lira_hint);
                case KZT: return mAppContext.getString(R.string.tenge_hint);
            }
        } else {
            return mAppContext.getString(R.string.rub_hint);
        }
    }

    /**
     * Passing null deletes the stored profile but emits nothing; a non-null profile is stored and
     * then emitted.
     */
    public void setProfile(Profile profile)
    {
        if (profile != null)
        {
            try
            {
                mSharedPreferences.put(USER_PROFILE, LoganSquare.serialize(profile));
                mProfileSubject.onNext(profile);
            }
            catch (IOException e)
            {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
        else
        {
            mSharedPreferences.delete(USER_PROFILE);
        }
    }

    public Profile getProfile()
    {
        try
        {
            return LoganSquare.parse(mSharedPreferences.get(USER_PROFILE, ""), Profile.class);
        }
        catch (IOException e)
        {
            NetworkHelper.logParsingError(e, getClass().getSimpleName());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Emits on every call, including repeated or empty values.
     */
    public void setSession(String session)
    {
        mSharedPreferences.put(SESSION, session);
        mSessionSubject.onNext(session);
    }

    /**
     * Stored as an int under its own key.
     */
    public void setUnreadNotifications(int unreadNotificationsCount)
    {
        mSharedPreferences.put(UNREAD_NOTIFICATIONS_COUNT, unreadNotificationsCount);
    }

    public String getSession()
    {
        return mSharedPreferences.get(SESSION, "");
    }

    /**
     * Authorized means a non-empty stored session; a missing key reads as the empty default and
     * gives false.
     */
    public boolean isAuthorized()
    {
        String sessionKey = mSharedPreferences.get(SESSION, "");
        return sessionKey != null && !sessionKey.isEmpty();
    }

    public void setFirstRun(boolean firstRun)
    {
        mSharedPreferences.put(FIRST_RUN, firstRun);
    }

    /**
     * Defaults to true until setFirstRun(false) is called.
     */
    public Boolean getFirstRun()
    {
        return mSharedPreferences.get(FIRST_RUN, true);
    }

    /**
     * Only latitude and longitude are kept. A location with either coordinate exactly 0, such as
     * (0.0, 37.6), is skipped and the previous value stays.
     */
    public void setLastLocation(Location location)
    {
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0)
        {
            try
            {
                mSharedPreferences.put(LAST_KNOWN_LOCATION, LoganSquare.serialize(new LocationEntity(location.getLatitude(), location.getLongitude())));
            }
            catch (IOException e)
            {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    public LocationEntity getLastLocation()
    {
        try
        {
            return LoganSquare.parse(mSharedPreferences.get(LAST_KNOWN_LOCATION, ""), LocationEntity.class);
        }
        catch (IOException e)
        {
            NetworkHelper.logParsingError(e, getClass().getSimpleName());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the system-wide configuration, not the app context's, and returns the first locale's
     * language in lower case, such as en.
     */
    public String getLang()
    {
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage().toLowerCase();
    }

    /**
     * Created lazily: the first call with nothing stored makes a random UUID and saves it, so
     * later calls return the same id until clearOrderId.
     */
    public String getOrderId()
    {
        String uuid = mSharedPreferences.get(ORDER_ID, "");
        if (TextUtils.isEmpty(uuid))
        {
            uuid = UUID.randomUUID().toString();
            setOrderId(uuid);
        }
        return uuid;
    }

    /**
     * Null or empty removes the key, so the next getOrderId generates a fresh id.
     */
    public void setOrderId(String orderId)
    {
        if (TextUtils.isEmpty(orderId))
        {
            mSharedPreferences.delete(ORDER_ID);
        }
        else
        {
            mSharedPreferences.put(ORDER_ID, orderId);
        }
    }

    public void clearOrderId()
    {
        setOrderId(null);
    }

    public void clearOrderInfo()
    {
        mPaymentOrderInfo = null;
    }

    /**
     * Wraps the order and its alert in a new Result held in memory; getOrderInfo returns that same
     * object until clearOrderInfo or the next call here.
     */
    public void setOrderInfo(OrderOutput orderOutput, OrderAlert alerts)
    {
        CreateOrderMethodResponse.Result result = new CreateOrderMethodResponse.Result();
        result.setOrderOutput(orderOutput);
        result.setOrderAlert(alerts);
        mPaymentOrderInfo = result;
    }

    public CreateOrderMethodResponse.Result getOrderInfo()
    {
        return mPaymentOrderInfo;
    }

    /**
     * Formatted with DateTimeHelper in the current locale, matching the read in
     * getLastDeliveryMethodSelectionDate.
     */
    public void setLastDeliveryMethodSelectionDate(Date date)
    {
        mSharedPreferences.put(LAST_DELIVERY_METHOD_SELECTION_DATE, DateTimeHelper.getDate(date, LocaleHelper.getCurrentLocale(mAppContext.getResources())));
    }

    /**
     * Falls back to now when no date can be read, which makes the elapsed time in
     * needShowDeliveryMethodAlert zero.
     */
    public Date getLastDeliveryMethodSelectionDate()
    {
        String date = mSharedPreferences.get(LAST_DELIVERY_METHOD_SELECTION_DATE, "");
        Date lastDate = DateTimeHelper.getDate(date, LocaleHelper.getCurrentLocale(mAppContext.getResources()));
        return lastDate != null ? lastDate : new Date();
    }

    /**
     * A missing counter reads as 0, so the first increment stores 1.
     */
    public void incrementDeliveryMethodCounter()
    {
        mSharedPreferences.put(REPEAT_DELIVERY_METHOD_COUNTER, getDeliveryMethodCounter() + 1);
    }

    /**
     * Deleting the key reads the same as storing 0, since the getter defaults to 0.
     */
    public void resetDeliveryMethodCounter()
    {
        mSharedPreferences.delete(REPEAT_DELIVERY_METHOD_COUNTER);
    }

    public int getDeliveryMethodCounter()
    {
        return mSharedPreferences.get(REPEAT_DELIVERY_METHOD_COUNTER, 0);
    }

    /**
     * True when fewer than 2 repeats were counted or at least 30 days (2,592,000,000 ms, 30 ×
     * 86,400,000) have passed since the last selection. For example, counter 3 with the last
     * selection 31 days ago gives true, counter 3 with 10 days gives false, and counter 0 gives
     * true at once.
     */
    public boolean needShowDeliveryMethodAlert()
    {
        int counter = getDeliveryMethodCounter();

        long lastDateTimeStamp = getLastDeliveryMethodSelectionDate().getTime();
        long currentDateTimeStamp = new Date().getTime();

        // меньше двух раз в приложении
        boolean fewSelections = counter < 2;

        long monthAgo = 2592000000L; // 30 дней

        long diff = currentDateTimeStamp - lastDateTimeStamp;

        // более 30 дней от последнего выбора типа получения заказа
        boolean monthPassed = diff >= monthAgo;

        return fewSelections || monthPassed;
    }

    /**
     * Keeps the most recently used entries, newest first, at most
     * Const.MAX_NUMBER_SAVED_SBP_BANKS. For example, [B, A, C] plus A gives [A, B, C]: a repeat is
     * skipped.
     */
    public void saveSbpBank(String bankJson)
    {
        List<String> items = getSbpBanks();

        // Prepending first means the new entry is kept and any older copy of it is skipped by the
        // contains check.
        items.add(0, bankJson);

        List<String> lastUsedSbpBanks = new ArrayList<>(Const.MAX_NUMBER_SAVED_SBP_BANKS);

        // Counts only entries actually added, so it always equals the new list's size.
        int counter = 0;

        for (String bank : items) {

            if (lastUsedSbpBanks.contains(bank)) {
                continue;
            }
            lastUsedSbpBanks.add(bank);
            counter++;
            if (counter == Const.MAX_NUMBER_SAVED_SBP_BANKS) break;
        }

        mSharedPreferences.put(SBP_BANKS, new Gson().toJson(lastUsedSbpBanks));
    }

    /**
     * Missing or empty data gives an empty list; text Gson cannot parse is logged and also gives
     * an empty list, since the catch takes any Exception.
     */
    public List<String> getSbpBanks()
    {
        String bankKey = mSharedPreferences.get(SBP_BANKS, "");

        if (bankKey == null || bankKey.isEmpty()) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {}.getType();

        try {
            return gson.fromJson(bankKey, type);
        } catch (Exception e) {
            NetworkHelper.logParsingError(e, getClass().getSimpleName());
            e.printStackTrace();

            return new ArrayList<>();
        }
    }
}
