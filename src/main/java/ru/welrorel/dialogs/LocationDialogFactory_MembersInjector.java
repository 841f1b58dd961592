/*
 * Sets LocationDialogFactory's package-private ApplicationSettings field. create wraps a Provider,
 * and injectMembers fetches a value from it on each call and passes it to
 * injectApplicationSettings. That static method assigns the field directly and can also be called
 * on its own with an explicit value.
 */
package ru.welrorel.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;

public final class LocationDialogFactory_MembersInjector implements MembersInjector<LocationDialogFactory> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public LocationDialogFactory_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<LocationDialogFactory> create(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new LocationDialogFactory_MembersInjector(applicationSettingsProvider);
  }

  @Override
  public void injectMembers(LocationDialogFactory instance) {
    // A fresh get per call means the settings object depends on the provider, not on this
    // injector.
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectApplicationSettings(LocationDialogFactory instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
