/*
 * The constructor or create takes one provider per injected field. injectMembers then asks each
 * provider for a value and writes it straight into the activity's field, which is why those fields
 * are not private. The static inject methods set a single field and need no injector instance.
 */
package com.mirevia.sushimarket.presentation.screens;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of a PushDeeplinkActivity.
 */
public final class PushDeeplinkActivity_MembersInjector implements MembersInjector<PushDeeplinkActivity> {
  /**
   * Only providers are stored, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public PushDeeplinkActivity_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<PushDeeplinkActivity> create(Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new PushDeeplinkActivity_MembersInjector(mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(PushDeeplinkActivity instance) {
    // Each value is taken from its provider at the moment of injection. If the first provider
    // throws, the second field stays unset.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  /**
   * Static, so one field can be assigned without building an injector.
   */
  public static void injectMApplicationSettings(PushDeeplinkActivity instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(PushDeeplinkActivity instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
