/*
 * Fills the seven @Inject fields of CardPaymentPresenter, one from each provider. A new instance
 * comes from create or the constructor; then each injectMembers call calls get on every provider
 * and passes the result to the matching static setter. The static setters write package-visible
 * fields directly, so this class has to stay in the presenter's package.
 */
package ru.welrorel.screens.ordering;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.TimerRequestManager;
import ru.welrorel.managers.adresses.ApplicationAddresses;

public final class CardPaymentPresenter_MembersInjector implements MembersInjector<CardPaymentPresenter> {

    /**
     * Each provider is kept and queried on every injectMembers call, not once at construction, so
     * the objects it hands out decide whether presenters share instances.
     */
    private final Provider<Context> mContextProvider;
    private final Provider<ApplicationSettings> applicationSettingsProvider;
    private final Provider<ApplicationAddresses> mApplicationAddressesProvider;
    private final Provider<ServerApiService> serverApiServiceProvider;
    private final Provider<Basket> mBasketProvider;
    private final Provider<Tracker> mTrackerProvider;
    private final Provider<TimerRequestManager> timerRequestManagerProvider;

    public CardPaymentPresenter_MembersInjector(
            Provider<Context> mContextProvider,
            Provider<ApplicationSettings> applicationSettingsProvider,
            Provider<ApplicationAddresses> mApplicationAddressesProvider,
            Provider<ServerApiService> serverApiServiceProvider,
            Provider<Basket> mBasketProvider,
            Provider<Tracker> mTrackerProvider,
            Provider<TimerRequestManager> timerRequestManagerProvider) {
        this.mContextProvider = mContextProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
        this.mApplicationAddressesProvider = mApplicationAddressesProvider;
        this.serverApiServiceProvider = serverApiServiceProvider;
        this.mBasketProvider = mBasketProvider;
        this.mTrackerProvider = mTrackerProvider;
        this.timerRequestManagerProvider = timerRequestManagerProvider;
    }

    /**
     * A static factory that just forwards the seven providers, in the same order, to the
     * constructor.
     */
    public static MembersInjector<CardPaymentPresenter> create(
            Provider<Context> mContextProvider,
            Provider<ApplicationSettings> applicationSettingsProvider,
            Provider<ApplicationAddresses> mApplicationAddressesProvider,
            Provider<ServerApiService> serverApiServiceProvider,
            Provider<Basket> mBasketProvider,
            Provider<Tracker> mTrackerProvider,
            Provider<TimerRequestManager> timerRequestManagerProvider) {
        return new CardPaymentPresenter_MembersInjector(
                mContextProvider,
                applicationSettingsProvider,
                mApplicationAddressesProvider,
                serverApiServiceProvider,
                mBasketProvider,
                mTrackerProvider,
                timerRequestManagerProvider);
    }
    /**
     * The fields are set in declaration order, and each provider's get runs right before its
     * setter, so an exception from one provider leaves the fields after it unset.
     */
    @Override public void injectMembers(CardPaymentPresenter instance) {
        injectMContext(instance, mContextProvider.get());
        injectApplicationSettings(instance, applicationSettingsProvider.get());
        injectMApplicationAddresses(instance, mApplicationAddressesProvider.get());
        injectServerApiService(instance, serverApiServiceProvider.get());
        injectMBasket(instance, mBasketProvider.get());
        injectMTracker(instance, mTrackerProvider.get());
        injectTimerRequestManager(instance, timerRequestManagerProvider.get());
    }

    /**
     * Writes the field directly without any null check, so a null from the provider is stored as
     * is.
     */
    public static void injectMContext(CardPaymentPresenter instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectApplicationSettings(
            CardPaymentPresenter instance, ApplicationSettings applicationSettings) {
        instance.applicationSettings = applicationSettings;
    }

    public static void injectMApplicationAddresses(
            CardPaymentPresenter instance, ApplicationAddresses mApplicationAddresses) {
        instance.mApplicationAddresses = mApplicationAddresses;
    }

    public static void injectServerApiService(
            CardPaymentPresenter instance, ServerApiService serverApiService) {
        instance.serverApiService = serverApiService;
    }

    /**
     * Like the other setters, this replaces any Basket already assigned to the instance.
     */
    public static void injectMBasket(CardPaymentPresenter instance, Basket mBasket) {
        instance.mBasket = mBasket;
    }

    public static void injectMTracker(CardPaymentPresenter instance, Tracker mTracker) {
        instance.mTracker = mTracker;
    }

    /**
     * The last field written by injectMembers.
     */
    public static void injectTimerRequestManager(
            CardPaymentPresenter instance, TimerRequestManager timerRequestManager) {
        instance.timerRequestManager = timerRequestManager;
    }
}
