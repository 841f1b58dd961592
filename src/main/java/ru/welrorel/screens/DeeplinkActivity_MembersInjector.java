/*
 * Fills the two injected fields of DeeplinkActivity, mApplicationSettings and mServerApiService,
 * from Dagger providers. injectMembers takes one value from each provider per call and assigns
 * settings first, then the API service. The static inject methods assign a single field directly,
 * which depends on those fields being reachable from this package.
 */
package ru.welrorel.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public DeeplinkActivity_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<DeeplinkActivity> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new DeeplinkActivity_MembersInjector(
        mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // The provider is queried on every injection. Whether that returns a shared or a new instance
    // depends on its binding.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectMApplicationSettings(
      DeeplinkActivity instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  /**
   * Assigns the value as given, including null.
   */
  public static void injectMServerApiService(
      DeeplinkActivity instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
