/*
 * Builds ActiveOrderManager instances for Dagger from three providers: a Context,
 * ApplicationSettings and ServerApiService. create only wraps the providers in a factory, and get
 * asks each provider for a value and passes them to newInstance, which calls the constructor
 * directly. Each get call therefore constructs a new manager, and newInstance also lets code build
 * one from values it already holds.
 */
package com.mirevia.sushimarket.managers;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveOrderManager_Factory implements Factory<ActiveOrderManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  public ActiveOrderManager_Factory(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
  }

  @Override
  public ActiveOrderManager get() {
    // Providers are queried in argument order on every call, so a provider that returns fresh
    // objects gives each manager its own.
    return newInstance(contextProvider.get(), applicationSettingsProvider.get(), serverApiServiceProvider.get());
  }

  public static ActiveOrderManager_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    return new ActiveOrderManager_Factory(contextProvider, applicationSettingsProvider, serverApiServiceProvider);
  }

  public static ActiveOrderManager newInstance(Context context,
      ApplicationSettings applicationSettings, ServerApiService serverApiService) {
    return new ActiveOrderManager(context, applicationSettings, serverApiService);
  }
}
