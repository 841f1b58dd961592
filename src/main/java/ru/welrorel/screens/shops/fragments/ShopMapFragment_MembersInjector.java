/*
 * Fills the fragment's ApplicationSettings field from a provider; this is how mApplicationSettings
 * gets set during the fragment's onCreate. injectMembers asks the provider for a value on each
 * call and passes it to the static injectMApplicationSettings, which can also be called directly
 * with a ready instance.
 */
package ru.welrorel.screens.shops.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;

public final class ShopMapFragment_MembersInjector implements MembersInjector<ShopMapFragment> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public ShopMapFragment_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<ShopMapFragment> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new ShopMapFragment_MembersInjector(mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(ShopMapFragment instance) {
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMApplicationSettings(ShopMapFragment instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
