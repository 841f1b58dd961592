/*
 * Sets the applicationSettings and serverApiService fields of an existing DeleteAccountPresenter.
 * It keeps one provider per field. injectMembers asks each provider for a value and passes it to a
 * matching static setter. Those setters can also be called directly with values obtained
 * elsewhere.
 */
package com.mirevia.sushimarket.presentation.screens.deleteAccount;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountPresenter_MembersInjector implements MembersInjector<DeleteAccountPresenter> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  public DeleteAccountPresenter_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
  }

  public static MembersInjector<DeleteAccountPresenter> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    return new DeleteAccountPresenter_MembersInjector(
        applicationSettingsProvider, serverApiServiceProvider);
  }

  /**
   * Settings are assigned before the API service. Every call asks the providers again, so whether
   * the same objects are reused depends on the providers.
   */
  @Override
  public void injectMembers(DeleteAccountPresenter instance) {
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
  }

  /**
   * The field is written directly, so it cannot be private in the presenter. A null argument is
   * stored as given.
   */
  public static void injectApplicationSettings(DeleteAccountPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(DeleteAccountPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }
}
