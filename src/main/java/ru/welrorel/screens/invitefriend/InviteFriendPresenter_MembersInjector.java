/*
 * Sets InviteFriendPresenter's two injected fields, application settings and server service, from
 * their providers.
 */
package ru.welrorel.screens.invitefriend;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

public final class InviteFriendPresenter_MembersInjector implements MembersInjector<InviteFriendPresenter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerServiceProvider;

  public InviteFriendPresenter_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerServiceProvider = mServerServiceProvider;
  }

  /**
   * Static factory that forwards both providers to the constructor.
   */
  public static MembersInjector<InviteFriendPresenter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider, Provider<ServerApiService> mServerServiceProvider) {
    return new InviteFriendPresenter_MembersInjector(mApplicationSettingsProvider, mServerServiceProvider);
  }

  @Override
  public void injectMembers(InviteFriendPresenter instance) {
    // Settings are set before the server service; get() is called on each provider once per
    // injected instance.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerService(instance, mServerServiceProvider.get());
  }

  /**
   * Static setters let each field be injected on its own, without building the whole injector.
   */
  public static void injectMApplicationSettings(InviteFriendPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerService(InviteFriendPresenter instance,
      ServerApiService mServerService) {
    instance.mServerService = mServerService;
  }
}
