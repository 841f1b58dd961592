/*
 * Sets the single applicationSettings field of an existing DevPresenter. The value comes either
 * from the stored provider through injectMembers or directly through the static setter.
 */
package com.mirevia.sushimarket.presentation.screens.devPanel;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // get is called on every injection, so a provider that returns null leaves the field null
    // without complaint.
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectApplicationSettings(DevPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
