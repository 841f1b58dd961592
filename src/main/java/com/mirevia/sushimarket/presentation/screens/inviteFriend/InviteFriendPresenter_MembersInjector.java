/*
 * Sets the two injected fields of InviteFriendPresenter, the application settings and the server
 * API service, from Dagger providers. injectMembers takes a value from each provider and passes it
 * to a static setter that writes the field directly.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFriendPresenter_MembersInjector implements MembersInjector<InviteFriendPresenter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerServiceProvider;

  public InviteFriendPresenter_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerServiceProvider = mServerServiceProvider;
  }

  public static MembersInjector<InviteFriendPresenter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerServiceProvider) {
    return new InviteFriendPresenter_MembersInjector(
        mApplicationSettingsProvider, mServerServiceProvider);
  }

  // Settings are set before the API service, and each call runs get on both providers again.
  @Override
  public void injectMembers(InviteFriendPresenter instance) {
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerService(instance, mServerServiceProvider.get());
  }

  public static void injectMApplicationSettings(
      InviteFriendPresenter instance, ApplicationSettings mApplicationSettings) {
    // Writing the field directly requires the presenter field to be visible within the package.
    // The value is stored without a null check.
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerService(
      InviteFriendPresenter instance, ServerApiService mServerService) {
    instance.mServerService = mServerService;
  }
}
