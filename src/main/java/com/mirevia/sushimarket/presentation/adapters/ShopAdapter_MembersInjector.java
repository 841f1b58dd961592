/*
 * Gives a ShopAdapter its ApplicationSettings from a Dagger provider. create or the constructor
 * keeps the provider, and injectMembers takes one value from it and writes it straight into the
 * adapter's mApplicationSettings through the static setter, which can also be called on its own.
 */
package com.mirevia.sushimarket.presentation.adapters;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAdapter_MembersInjector implements MembersInjector<ShopAdapter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public ShopAdapter_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<ShopAdapter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new ShopAdapter_MembersInjector(mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(ShopAdapter instance) {
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMApplicationSettings(
      ShopAdapter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
