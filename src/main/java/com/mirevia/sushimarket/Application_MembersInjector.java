/*
 * Injects members into Application. It holds a provider of ApplicationSettings, and injectMembers
 * takes one instance from it and writes the package-private field. The static inject method lets a
 * caller set that field directly with an instance it already has.
 */
package com.mirevia.sushimarket;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public Application_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<Application> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new Application_MembersInjector(mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMApplicationSettings(Application instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
