/*
 * Copies the presenter's four dependencies from Dagger providers into CitiesPresenter's fields.
 * injectMembers calls get on each provider once per injection and assigns the result through the
 * matching static setter. The setters write the fields directly, which works because those fields
 * are not private and this class shares the presenter's package.
 */
package com.mirevia.sushimarket.presentation.screens.cities;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class keeps providers rather than instances, so each injectMembers call asks for values
 * again; whether those values are shared depends on the providers' bindings.
 */
public final class CitiesPresenter_MembersInjector implements MembersInjector<CitiesPresenter> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ApplicationAddresses> mApplicationAddressesProvider;

  private final Provider<Basket> mBasketProvider;

  public CitiesPresenter_MembersInjector(Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ApplicationAddresses> mApplicationAddressesProvider,
      Provider<Basket> mBasketProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mApplicationAddressesProvider = mApplicationAddressesProvider;
    this.mBasketProvider = mBasketProvider;
  }

  /**
   * This factory only wraps the providers and fetches nothing until injectMembers runs.
   */
  public static MembersInjector<CitiesPresenter> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ApplicationAddresses> mApplicationAddressesProvider,
      Provider<Basket> mBasketProvider) {
    return new CitiesPresenter_MembersInjector(mServerApiServiceProvider, mApplicationSettingsProvider, mApplicationAddressesProvider, mBasketProvider);
  }

  @Override
  public void injectMembers(CitiesPresenter instance) {
    // Fields are filled in a fixed order: service, settings, addresses, basket. A provider that
    // throws leaves the later fields unset.
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMApplicationAddresses(instance, mApplicationAddressesProvider.get());
    injectMBasket(instance, mBasketProvider.get());
  }

  /**
   * Each setter assigns exactly one field and can be called alone, independent of the providers
   * held by an instance.
   */
  public static void injectMServerApiService(CitiesPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMApplicationSettings(CitiesPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMApplicationAddresses(CitiesPresenter instance,
      ApplicationAddresses mApplicationAddresses) {
    instance.mApplicationAddresses = mApplicationAddresses;
  }

  public static void injectMBasket(CitiesPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }
}
