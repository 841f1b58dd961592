/*
 * Fills NotificationsPresenter's two injected fields on behalf of the dependency-injection
 * framework. For each call, injectMembers takes one instance from each provider and hands it to
 * the static setters, which assign the package-private fields directly.
 */
package com.mirevia.sushimarket.presentation.screens.notifications;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public NotificationsPresenter_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new NotificationsPresenter_MembersInjector(mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenter instance) {
    // The providers are queried on every injection, so whether instances are shared between
    // presenters depends on how those providers are scoped.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectMApplicationSettings(NotificationsPresenter instance,
      ApplicationSettings mApplicationSettings) {
    // Because the setter assigns the field directly, the target fields cannot be private.
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(NotificationsPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
