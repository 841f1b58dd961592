/*
 * Dagger member injector that fills the two injected fields of a CategoriesPresenter from
 * providers. Each injectMembers call asks each provider for an instance and assigns it through the
 * static helpers. The helpers can write the fields directly because the fields are package-private
 * and this class is in the same package.
 */
package com.mirevia.sushimarket.presentation.screens.menu.categories;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesPresenter_MembersInjector implements MembersInjector<CategoriesPresenter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public CategoriesPresenter_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<CategoriesPresenter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new CategoriesPresenter_MembersInjector(mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  /**
   * Settings are assigned before the API service; each call takes whatever instance the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(CategoriesPresenter instance) {
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectMApplicationSettings(CategoriesPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(CategoriesPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
