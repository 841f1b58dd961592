/*
 * Fills the four dependency fields of a ShopsPresenter that already exists, through Dagger's
 * MembersInjector contract. The create factory builds an injector from four providers.
 * injectMembers asks each provider for a value and passes it to a matching static setter. Each
 * setter writes straight into a field of the presenter, so those fields must be visible from this
 * package.
 */
package ru.welrorel.screens.shops;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.services.LocationService;

public final class ShopsPresenter_MembersInjector implements MembersInjector<ShopsPresenter> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each provider for a
   * value again. Whether that returns a shared instance depends on the binding behind the
   * provider.
   */
  private final Provider<LocationService> mLocationServiceProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<Basket> mBasketProvider;

  public ShopsPresenter_MembersInjector(
      Provider<LocationService> mLocationServiceProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider) {  
    this.mLocationServiceProvider = mLocationServiceProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mBasketProvider = mBasketProvider;
  }

  public static MembersInjector<ShopsPresenter> create(
      Provider<LocationService> mLocationServiceProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider) {  
      return new ShopsPresenter_MembersInjector(
          mLocationServiceProvider,
          mServerApiServiceProvider,
          mApplicationSettingsProvider,
          mBasketProvider);
  }

  @Override
  public void injectMembers(ShopsPresenter instance) {  
    // Fields are set in a fixed order: location service, server API, settings, basket. A provider
    // that throws leaves the fields after it unset.
    injectMLocationService(instance, mLocationServiceProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMBasket(instance, mBasketProvider.get());
  }

  public static void injectMLocationService(
      ShopsPresenter instance, LocationService mLocationService) {  
    instance.mLocationService = mLocationService;
  }

  public static void injectMServerApiService(
      ShopsPresenter instance, ServerApiService mServerApiService) {  
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMApplicationSettings(
      ShopsPresenter instance, ApplicationSettings mApplicationSettings) {  
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMBasket(
      ShopsPresenter instance, Basket mBasket) {  
    instance.mBasket = mBasket;
  }
}
