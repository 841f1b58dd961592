/*
 * Fills the two injected fields of TimerRequestManager, mApplicationSettings and
 * mServerApiService, from Dagger providers. injectMembers takes one value from each provider on
 * every call and assigns settings first, then the API service. The static inject methods assign
 * one field directly. They work because those fields are package-private and this class is in the
 * same package.
 */
package ru.welrorel.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;

public final class TimerRequestManager_MembersInjector
    implements MembersInjector<TimerRequestManager> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public TimerRequestManager_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<TimerRequestManager> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new TimerRequestManager_MembersInjector(
        mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(TimerRequestManager instance) {
    // Each call asks the provider again. Whether that returns a shared or a new instance depends
    // on the provider's binding.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  /**
   * Writes the field as given, with no null check.
   */
  public static void injectMApplicationSettings(
      TimerRequestManager instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(
      TimerRequestManager instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
