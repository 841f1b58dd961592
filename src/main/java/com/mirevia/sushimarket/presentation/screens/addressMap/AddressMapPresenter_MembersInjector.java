/*
 * Assigns AddressMapPresenter's three injected fields, the API service, the stored addresses and
 * the basket, from providers given at construction. injectMembers reads each provider once per
 * call and writes the value straight into the presenter's package-visible field.
 */
package com.mirevia.sushimarket.presentation.screens.addressMap;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of an AddressMapPresenter.
 */
public final class AddressMapPresenter_MembersInjector implements MembersInjector<AddressMapPresenter> {
  /**
   * Resolution is deferred: only the providers are stored here.
   */
  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<ApplicationAddresses> applicationAddressesProvider;

  private final Provider<Basket> basketProvider;

  public AddressMapPresenter_MembersInjector(Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<Basket> basketProvider) {
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.applicationAddressesProvider = applicationAddressesProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Same as the constructor, kept as a static entry point.
   */
  public static MembersInjector<AddressMapPresenter> create(Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<Basket> basketProvider) {
    return new AddressMapPresenter_MembersInjector(serverApiServiceProvider, applicationAddressesProvider, basketProvider);
  }

  @Override
  public void injectMembers(AddressMapPresenter instance) {
    // Calling this again replaces all three fields with values taken again from the providers.
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectApplicationAddresses(instance, applicationAddressesProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Sets only this field, leaving the other two as they were.
   */
  public static void injectServerApiService(AddressMapPresenter instance, ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectApplicationAddresses(AddressMapPresenter instance, ApplicationAddresses applicationAddresses) {
    instance.applicationAddresses = applicationAddresses;
  }

  public static void injectBasket(AddressMapPresenter instance, Basket basket) {
    instance.basket = basket;
  }
}
