/*
 * Fills the six injected fields of an OrderPresenter from their own Provider instances. The
 * constructor and create only store the providers; nothing is read until injectMembers runs.
 * injectMembers calls get on each provider once per injection, in field order, and passes the
 * value to the matching static setter, which writes the package-visible field directly.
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

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  /**
   * One provider per injected field; each is final and set only in the constructor.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ApplicationAddresses> mApplicationAddressesProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<Tracker> mTrackerProvider;

  public OrderPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ApplicationAddresses> mApplicationAddressesProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mApplicationAddressesProvider = mApplicationAddressesProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ApplicationAddresses> mApplicationAddressesProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider) {
    // Returns a new injector bound to the given providers; no provider is called here.
    return new OrderPresenter_MembersInjector(mContextProvider, mApplicationSettingsProvider, mApplicationAddressesProvider, mServerApiServiceProvider, mBasketProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // A provider may return a new or a shared instance on each get, so injecting two presenters
    // can yield different objects per field.
    injectMContext(instance, mContextProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMApplicationAddresses(instance, mApplicationAddressesProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMBasket(instance, mBasketProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMContext(OrderPresenter instance, Context mContext) {
    // Each static setter assigns one field without checks, so a null from a provider is stored as
    // is.
    instance.mContext = mContext;
  }

  public static void injectMApplicationSettings(OrderPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMApplicationAddresses(OrderPresenter instance,
      ApplicationAddresses mApplicationAddresses) {
    instance.mApplicationAddresses = mApplicationAddresses;
  }

  public static void injectMServerApiService(OrderPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMBasket(OrderPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMTracker(OrderPresenter instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }
}
