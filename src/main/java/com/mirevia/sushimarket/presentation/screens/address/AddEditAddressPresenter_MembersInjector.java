/*
 * Holds one provider for each of the four injected fields of AddEditAddressPresenter.
 * injectMembers asks each provider for a value and assigns it directly, so those fields must stay
 * non-private and in this package. The static methods set one field each and can also be used
 * without an injector instance.
 */
package com.mirevia.sushimarket.presentation.screens.address;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of an AddEditAddressPresenter.
 */
public final class AddEditAddressPresenter_MembersInjector implements MembersInjector<AddEditAddressPresenter> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ApplicationAddresses> applicationAddressesProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<Basket> basketProvider;

  /**
   * Parameters come in the order the fields are injected: settings, addresses, API service,
   * basket.
   */
  public AddEditAddressPresenter_MembersInjector(Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Basket> basketProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.applicationAddressesProvider = applicationAddressesProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<AddEditAddressPresenter> create(Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Basket> basketProvider) {
    return new AddEditAddressPresenter_MembersInjector(applicationSettingsProvider, applicationAddressesProvider, serverApiServiceProvider, basketProvider);
  }

  @Override
  public void injectMembers(AddEditAddressPresenter instance) {
    // Fields are set one at a time in a fixed order. If a provider throws, the fields after it
    // stay unset; calling again replaces all four.
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectApplicationAddresses(instance, applicationAddressesProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Each static setter writes one field and leaves the other three as they were.
   */
  public static void injectApplicationSettings(AddEditAddressPresenter instance, ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectApplicationAddresses(AddEditAddressPresenter instance, ApplicationAddresses applicationAddresses) {
    instance.applicationAddresses = applicationAddresses;
  }

  public static void injectServerApiService(AddEditAddressPresenter instance, ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectBasket(AddEditAddressPresenter instance, Basket basket) {
    instance.basket = basket;
  }
}
