/*
 * Sets the applicationSettings field of an existing DevPresenter from a Provider. The injector
 * stores the provider and asks it for a value on each injectMembers call; the static method lets
 * other injectors set the field with a value they already hold.
 */
package ru.welrorel.screens.devpanel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;

public final class DevPresenter_MembersInjector implements MembersInjector<DevPresenter> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public DevPresenter_MembersInjector(Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<DevPresenter> create(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DevPresenter_MembersInjector(applicationSettingsProvider);
  }

  @Override
  public void injectMembers(DevPresenter instance) {
    // The provider is queried on every injection, so whether presenters share one settings object
    // depends on how that provider is scoped.
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectApplicationSettings(DevPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
