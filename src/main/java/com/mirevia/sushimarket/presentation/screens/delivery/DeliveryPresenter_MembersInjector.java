/*
 * Sets the three dependency fields of an existing DeliveryPresenter: application settings, the
 * server API service and the location service. Each field has its own provider. injectMembers
 * pulls one value from each provider and hands it to a matching static setter. Component code can
 * also call those setters directly with values it obtained itself.
 */
package com.mirevia.sushimarket.presentation.screens.delivery;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.services.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryPresenter_MembersInjector implements MembersInjector<DeliveryPresenter> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * Providers are stored without a null check. A null provider only fails when injectMembers calls
   * get on it.
   */
  public DeliveryPresenter_MembersInjector(Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<LocationService> locationServiceProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<DeliveryPresenter> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<LocationService> locationServiceProvider) {
    return new DeliveryPresenter_MembersInjector(applicationSettingsProvider, serverApiServiceProvider, locationServiceProvider);
  }

  /**
   * The order is fixed: settings, then API service, then location service. Each provider is
   * queried on every call.
   */
  @Override
  public void injectMembers(DeliveryPresenter instance) {
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  public static void injectApplicationSettings(DeliveryPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(DeliveryPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  /**
   * The field is assigned directly, so DeliveryPresenter must give it at least package access. No
   * null check is made.
   */
  public static void injectLocationService(DeliveryPresenter instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
