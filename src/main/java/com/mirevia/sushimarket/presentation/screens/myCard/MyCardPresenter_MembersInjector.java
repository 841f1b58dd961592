/*
 * Sets the two injected fields of a MyCardPresenter from Dagger providers. The constructor, or
 * create(), stores one Provider per dependency. injectMembers asks each provider for a value and
 * passes it to a static setter that assigns the field directly.
 */
package com.mirevia.sushimarket.presentation.screens.myCard;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardPresenter_MembersInjector implements MembersInjector<MyCardPresenter> {
  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public MyCardPresenter_MembersInjector(Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<MyCardPresenter> create(
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new MyCardPresenter_MembersInjector(serverApiServiceProvider, applicationSettingsProvider);
  }

  @Override
  public void injectMembers(MyCardPresenter instance) {
    // Each call to injectMembers calls get() again, so whether the presenter shares an instance
    // with other objects depends on how each provider is scoped.
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  /**
   * This setter is static, so it can set one field without an injector instance. It writes the
   * field directly, so the field must stay visible to this package.
   */
  public static void injectServerApiService(MyCardPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectApplicationSettings(MyCardPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
