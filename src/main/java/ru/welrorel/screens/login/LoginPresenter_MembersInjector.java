/*
 * Sets LoginPresenter's mServerApiService field from a Dagger Provider. injectMembers asks the
 * provider for a value on each call, and the static injectMServerApiService does the plain
 * assignment.
 */
package ru.welrorel.screens.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  public LoginPresenter_MembersInjector(Provider<ServerApiService> mServerApiServiceProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new LoginPresenter_MembersInjector(mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Whether each call gets a fresh or a shared service depends on the scope of the provider's
    // binding.
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectMServerApiService(
      LoginPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
