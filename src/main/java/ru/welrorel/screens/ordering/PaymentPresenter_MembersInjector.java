/*
 * Assigns a PaymentPresenter's six injected fields from dependency providers. A component builds
 * the injector through create or the constructor. injectMembers then pulls one value from each
 * provider and hands it to the matching static inject method, which writes it straight into the
 * presenter's field. The static methods can also be called on their own to set a single field.
 * Each injectMembers call asks every provider again, so provider scoping decides whether instances
 * are shared between presenters.
 */
package ru.welrorel.screens.ordering;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.adresses.ApplicationAddresses;

/**
 * Holds one provider per presenter field; the references are final, so they are set once in the
 * constructor and only read afterwards.
 */
public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ApplicationAddresses> mApplicationAddressesProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<Tracker> mTrackerProvider;

  public PaymentPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationAddresses> mApplicationAddressesProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider) {
    this.mContextProvider = mContextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.mApplicationAddressesProvider = mApplicationAddressesProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; it only
   * forwards them to it.
   */
  public static MembersInjector<PaymentPresenter> create(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationAddresses> mApplicationAddressesProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider) {
    return new PaymentPresenter_MembersInjector(
        mContextProvider,
        applicationSettingsProvider,
        mApplicationAddressesProvider,
        serverApiServiceProvider,
        mBasketProvider,
        mTrackerProvider);
  }

  /**
   * Fields are filled in provider order, context first and tracker last; if a provider's get
   * throws, the fields after it stay unset and the presenter is left partly injected.
   */
  @Override
  public void injectMembers(PaymentPresenter instance) {
    // Each get call happens at injection time, not at construction, so values come from the
    // providers' state when injectMembers runs.
    injectMContext(instance, mContextProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectMApplicationAddresses(instance, mApplicationAddressesProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectMBasket(instance, mBasketProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must be reachable from this package; no null
   * check is made on the value.
   */
  public static void injectMContext(PaymentPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectApplicationSettings(
      PaymentPresenter instance, ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectMApplicationAddresses(
      PaymentPresenter instance, ApplicationAddresses mApplicationAddresses) {
    instance.mApplicationAddresses = mApplicationAddresses;
  }

  public static void injectServerApiService(
      PaymentPresenter instance, ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectMBasket(PaymentPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMTracker(PaymentPresenter instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }
}
