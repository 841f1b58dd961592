/*
 * Fills a RegistrationPresenter's context and serverApiService fields from Dagger providers.
 * injectMembers asks each provider for a value and passes it to a static setter that writes the
 * field directly. The setters can also be called on their own with values already in hand,
 * skipping the providers.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.registration;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPresenter_MembersInjector
    implements MembersInjector<RegistrationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  public RegistrationPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
  }

  public static MembersInjector<RegistrationPresenter> create(Provider<Context> contextProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    return new RegistrationPresenter_MembersInjector(contextProvider, serverApiServiceProvider);
  }

  @Override
  public void injectMembers(RegistrationPresenter instance) {
    // Each call asks both providers anew, so injecting the same presenter twice can replace its
    // fields.
    injectContext(instance, contextProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
  }

  public static void injectContext(RegistrationPresenter instance, Context context) {
    // The field is assigned directly, so it must stay non-private and visible within this package.
    instance.context = context;
  }

  public static void injectServerApiService(RegistrationPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }
}
