/*
 * Assigns the two injected fields of a CloudMessagingService by writing to them directly, taking
 * one value from each provider per injection. injectMembers fills the settings field before the
 * server field. The static inject methods let component code set one field at a time without
 * building this injector.
 */
package com.mirevia.sushimarket.services;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of a CloudMessagingService.
 */
public final class CloudMessagingService_MembersInjector implements MembersInjector<CloudMessagingService> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerServiceProvider;

  public CloudMessagingService_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerServiceProvider = mServerServiceProvider;
  }

  public static MembersInjector<CloudMessagingService> create(Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerServiceProvider) {
    return new CloudMessagingService_MembersInjector(mApplicationSettingsProvider, mServerServiceProvider);
  }

  @Override
  public void injectMembers(CloudMessagingService instance) {
    // Every call asks the providers anew, so whether two services share one instance depends on
    // each provider's binding scope.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerService(instance, mServerServiceProvider.get());
  }

  /**
   * The field is written straight onto the instance, so mApplicationSettings must stay visible to
   * this package.
   */
  public static void injectMApplicationSettings(CloudMessagingService instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerService(CloudMessagingService instance, ServerApiService mServerService) {
    instance.mServerService = mServerService;
  }
}
