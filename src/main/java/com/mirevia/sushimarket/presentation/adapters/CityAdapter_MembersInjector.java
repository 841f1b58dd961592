/*
 * Sets a CityAdapter's applicationSettings field from one Dagger provider, either through
 * injectMembers or by calling the static setter directly.
 */
package com.mirevia.sushimarket.presentation.adapters;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityAdapter_MembersInjector implements MembersInjector<CityAdapter> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public CityAdapter_MembersInjector(Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<CityAdapter> create(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new CityAdapter_MembersInjector(applicationSettingsProvider);
  }

  /**
   * Calls get on every injection; whether the same ApplicationSettings is reused depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(CityAdapter instance) {
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectApplicationSettings(CityAdapter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
