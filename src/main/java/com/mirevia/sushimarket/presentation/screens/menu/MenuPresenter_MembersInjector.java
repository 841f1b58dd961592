/*
 * Sets MenuPresenter's six dependency fields in one of two ways. injectMembers draws each value
 * from a stored provider. The public static setters take values directly, and DaggerMenuComponent
 * calls them with values it fetched itself. Each setter assigns a package-visible field without
 * any check, so a null passed in is stored as it is.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;
import com.mirevia.sushimarket.services.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuPresenter_MembersInjector implements MembersInjector<MenuPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ApplicationAddresses> applicationAddressesProvider;

  /**
   * The constructor only stores the providers, and none is read until injectMembers runs.
   */
  public MenuPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Basket> basketProvider, Provider<LocationService> locationServiceProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationAddresses> applicationAddressesProvider) {
    this.contextProvider = contextProvider;
    this.basketProvider = basketProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.applicationAddressesProvider = applicationAddressesProvider;
  }

  public static MembersInjector<MenuPresenter> create(Provider<Context> contextProvider,
      Provider<Basket> basketProvider, Provider<LocationService> locationServiceProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationAddresses> applicationAddressesProvider) {
    // create() passes the providers through in constructor order. Since every parameter has a
    // distinct type, a swapped argument would not compile.
    return new MenuPresenter_MembersInjector(contextProvider, basketProvider, locationServiceProvider, serverApiServiceProvider, applicationSettingsProvider, applicationAddressesProvider);
  }

  @Override
  public void injectMembers(MenuPresenter instance) {
    // Each get() runs once per injectMembers call. Whether the presenter receives a fresh or a
    // shared object depends on the provider, not on this class.
    injectContext(instance, contextProvider.get());
    injectBasket(instance, basketProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectApplicationAddresses(instance, applicationAddressesProvider.get());
  }

  /**
   * The setters are static so callers that already hold a value need no provider. Each one
   * overwrites the field, so calling it again replaces the earlier value.
   */
  public static void injectContext(MenuPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBasket(MenuPresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectLocationService(MenuPresenter instance,
      LocationService locationService) {
    // The location service set here is the value DaggerMenuComponent builds from
    // LocationServiceModule, unlike the other five, which come from AppComponent.
    instance.locationService = locationService;
  }

  public static void injectServerApiService(MenuPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectApplicationSettings(MenuPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectApplicationAddresses(MenuPresenter instance,
      ApplicationAddresses applicationAddresses) {
    // This is the last field set in injectMembers. After it returns, all six presenter fields hold
    // whatever the providers gave.
    instance.applicationAddresses = applicationAddresses;
  }
}
