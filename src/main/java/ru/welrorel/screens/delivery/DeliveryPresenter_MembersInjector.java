/*
 * Fills the two @Inject fields of DeliveryPresenter from Dagger providers. Each injectMembers call
 * takes one value from each provider via get() and assigns it directly to the field.
 */
package ru.welrorel.screens.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

/**
 * Writes to the presenter's package-private fields directly, which works because it lives in the
 * same package.
 */
public final class DeliveryPresenter_MembersInjector implements MembersInjector<DeliveryPresenter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public DeliveryPresenter_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<DeliveryPresenter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new DeliveryPresenter_MembersInjector(mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(DeliveryPresenter instance) {
    // Settings are assigned before the API service. Both are plain field writes, so neither
    // depends on the other.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  /**
   * The static setters let a caller fill one field without going through providers.
   */
  public static void injectMApplicationSettings(DeliveryPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(DeliveryPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
