/*
 * Sets the applicationSettings field of a ShopMapFragment from a Provider given to create or the
 * constructor; injectMembers calls get() once per injection and passes the result to the static
 * injectApplicationSettings, which assigns the package-visible field.
 */
package com.mirevia.sushimarket.presentation.screens.shops.fragments;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMapFragment_MembersInjector implements MembersInjector<ShopMapFragment> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public ShopMapFragment_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<ShopMapFragment> create(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new ShopMapFragment_MembersInjector(applicationSettingsProvider);
  }

  @Override
  public void injectMembers(ShopMapFragment instance) {
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectApplicationSettings(ShopMapFragment instance,
      ApplicationSettings applicationSettings) {
    // A null argument is stored as is; nothing on this path rejects it.
    instance.applicationSettings = applicationSettings;
  }
}
