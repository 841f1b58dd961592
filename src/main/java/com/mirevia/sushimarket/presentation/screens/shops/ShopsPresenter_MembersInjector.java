/*
 * Fills the four @Inject fields of a ShopsPresenter from Dagger providers. The providers are
 * stored once at construction. Each injectMembers call asks every provider for an instance and
 * assigns it straight into the presenter's package-private fields, in this order: location
 * service, API service, settings, basket.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.services.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopsPresenter_MembersInjector implements MembersInjector<ShopsPresenter> {
  /**
   * The provider is kept rather than its value, so the provider's own scoping decides whether
   * repeated injections share one instance.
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

  /**
   * A static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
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
    // get() is called again on every injection; this class caches no instances.
    injectMLocationService(instance, mLocationServiceProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMBasket(instance, mBasketProvider.get());
  }

  /**
   * These static setters can assign one field on its own. They work only because the target fields
   * have package access and this class is in the same package.
   */
  public static void injectMLocationService(ShopsPresenter instance, LocationService mLocationService) {
    instance.mLocationService = mLocationService;
  }

  public static void injectMServerApiService(ShopsPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMApplicationSettings(ShopsPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMBasket(ShopsPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }
}
