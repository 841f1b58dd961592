/*
 * Dagger injector that sets ConfirmationPresenter's ServerApiService and ApplicationSettings
 * fields from providers after the presenter exists. injectMembers calls get() on each provider at
 * injection time, so the providers' scoping decides whether presenters share instances. The static
 * inject methods set one field each and can be called on their own. Both presenter fields must
 * stay non-private to be assigned from here.
 */
package ru.welrorel.screens.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

public final class ConfirmationPresenter_MembersInjector
    implements MembersInjector<ConfirmationPresenter> {
  /**
   * Supplies the server API service; get() is called once per injected presenter.
   */
  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public ConfirmationPresenter_MembersInjector(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<ConfirmationPresenter> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new ConfirmationPresenter_MembersInjector(
        mServerApiServiceProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(ConfirmationPresenter instance) {
    // The API service is set before the settings; each value comes from a fresh get() call.
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMServerApiService(
      ConfirmationPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMApplicationSettings(
      ConfirmationPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
