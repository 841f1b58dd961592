/*
 * Dagger member injector for CategoriesPresenter. Each injectMembers call takes one instance from
 * each provider, settings first and then the API service, and writes them straight into the
 * presenter's package-visible fields. The static inject methods let generated code assign a single
 * field without building an injector.
 */
package ru.welrorel.screens.menu.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

public final class CategoriesPresenter_MembersInjector implements MembersInjector<CategoriesPresenter> {
  /**
   * Providers are queried at injection time, so each injectMembers call receives whatever its
   * provider returns at that moment.
   */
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
    return new CategoriesPresenter_MembersInjector(
        mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(CategoriesPresenter instance) {
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectMApplicationSettings(
      CategoriesPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(
      CategoriesPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
