/*
 * Factory supplying ServerApiService: each get() fetches a ServerApi from its provider and hands
 * it to ServerApiModule.provideServerApiService.
 */
package com.mirevia.sushimarket.di.modules.api;

import com.mirevia.sushimarket.core.network.ServerApi;
import com.mirevia.sushimarket.core.network.ServerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerApiModule_ProvideServerApiServiceFactory implements Factory<ServerApiService> {
  private final ServerApiModule module;

  private final Provider<ServerApi> serverApiProvider;

  public ServerApiModule_ProvideServerApiServiceFactory(ServerApiModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public ServerApiService get() {
    // The ServerApi provider is read on every get(), so its own scoping decides whether services
    // built here share one API object.
    return provideServerApiService(module, serverApiProvider.get());
  }

  public static ServerApiModule_ProvideServerApiServiceFactory create(ServerApiModule module,
      Provider<ServerApi> serverApiProvider) {
    return new ServerApiModule_ProvideServerApiServiceFactory(module, serverApiProvider);
  }

  public static ServerApiService provideServerApiService(ServerApiModule instance,
      ServerApi serverApi) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideServerApiService(serverApi));
  }
}
