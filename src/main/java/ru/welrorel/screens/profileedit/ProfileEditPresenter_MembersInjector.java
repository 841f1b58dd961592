/*
 * Injects ProfileEditPresenter's fields for Dagger. It keeps one provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the presenter's field. The
 * static inject methods each set one field, and injectMembers uses them.
 */
package ru.welrorel.screens.profileedit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.application.builder.AppComponent;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

public final class ProfileEditPresenter_MembersInjector implements MembersInjector<ProfileEditPresenter> {
  /**
   * The providers are queried at injection time, not at construction, so each injectMembers call
   * gets whatever the providers return at that moment.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<AppComponent> appContextProvider;

  public ProfileEditPresenter_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<AppComponent> appContextProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ProfileEditPresenter> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<AppComponent> appContextProvider) {
    return new ProfileEditPresenter_MembersInjector(
        applicationSettingsProvider, serverApiServiceProvider, appContextProvider);
  }

  @Override
  public void injectMembers(ProfileEditPresenter instance) {
    // Calls get once on each provider per injected instance, in field declaration order.
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectApplicationSettings(
      ProfileEditPresenter instance, ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(
      ProfileEditPresenter instance, ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  /**
   * Static, so the same assignment works without an injector instance.
   */
  public static void injectAppContext(ProfileEditPresenter instance, AppComponent appContext) {
    instance.appContext = appContext;
  }
}
