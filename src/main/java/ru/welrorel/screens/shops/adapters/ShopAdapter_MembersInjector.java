/*
 * Supplies ShopAdapter's ApplicationSettings field. injectMembers takes one instance from the
 * provider on each call and writes it into the package-visible field through
 * injectMApplicationSettings, which can also be called directly with a ready instance.
 */
package ru.welrorel.screens.shops.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;

public final class ShopAdapter_MembersInjector implements MembersInjector<ShopAdapter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public ShopAdapter_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<ShopAdapter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new ShopAdapter_MembersInjector(mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(ShopAdapter instance) {
    // Provider.get runs on every injection, so whether two adapters share one settings object
    // depends on the provider.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMApplicationSettings(ShopAdapter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
