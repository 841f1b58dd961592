/*
 * Injects ShopsActivity. The server API service and the application settings go to fields declared
 * in BaseActivity through BaseActivity_MembersInjector, and only mLocationService is set by this
 * class.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.base.BaseActivity_MembersInjector;
import com.mirevia.sushimarket.services.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopsActivity_MembersInjector implements MembersInjector<ShopsActivity> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<LocationService> mLocationServiceProvider;

  public ShopsActivity_MembersInjector(Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<LocationService> mLocationServiceProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.mLocationServiceProvider = mLocationServiceProvider;
  }

  public static MembersInjector<ShopsActivity> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<LocationService> mLocationServiceProvider) {
    return new ShopsActivity_MembersInjector(mServerApiServiceProvider, applicationSettingsProvider, mLocationServiceProvider);
  }

  /**
   * Superclass fields are filled before the subclass field, and each provider is asked once per
   * call.
   */
  @Override
  public void injectMembers(ShopsActivity instance) {
    BaseActivity_MembersInjector.injectMServerApiService(instance, mServerApiServiceProvider.get());
    BaseActivity_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectMLocationService(instance, mLocationServiceProvider.get());
  }

  /**
   * Direct assignment requires mLocationService to stay non-private and visible from this package.
   */
  public static void injectMLocationService(ShopsActivity instance,
      LocationService mLocationService) {
    instance.mLocationService = mLocationService;
  }
}
