/*
 * Fills the four injected fields of a SplashPresenter from javax.inject Providers passed to the
 * constructor or to create. injectMembers takes one instance from each provider per call and hands
 * it to the matching static setter. The order is location service, settings, server API, then
 * basket. The static setters assign the fields directly, so one dependency can also be set on its
 * own.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.services.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<LocationService> mLocationServiceProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<Basket> mBasketProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public SplashPresenter_MembersInjector(Provider<LocationService> mLocationServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider, Provider<Basket> mBasketProvider) {
    this.mLocationServiceProvider = mLocationServiceProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mBasketProvider = mBasketProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<LocationService> mLocationServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider, Provider<Basket> mBasketProvider) {
    return new SplashPresenter_MembersInjector(
        mLocationServiceProvider,
        mApplicationSettingsProvider,
        mServerApiServiceProvider,
        mBasketProvider);
  }

  /**
   * Every call asks each provider again, so whether the presenter gets a shared or a fresh
   * instance depends on how each provider is bound.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMLocationService(instance, mLocationServiceProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMBasket(instance, mBasketProvider.get());
  }

  /**
   * The direct assignment compiles only because the presenter's fields are not private; making
   * them private would break these setters.
   */
  public static void injectMLocationService(SplashPresenter instance,
      LocationService mLocationService) {
    instance.mLocationService = mLocationService;
  }

  public static void injectMApplicationSettings(SplashPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(SplashPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMBasket(SplashPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }
}
