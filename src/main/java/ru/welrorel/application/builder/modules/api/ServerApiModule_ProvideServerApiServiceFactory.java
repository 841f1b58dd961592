/*
 * Wraps ServerApiModule.provideServerApiService behind a Factory. Each get takes a ServerApi from
 * apiProvider, which is where the Retrofit proxy is built, and passes it to the module method. The
 * module method constructs a fresh ServerApiService, and a null result is rejected. The static
 * create and provideServerApiService let callers build the factory or call the provision directly.
 */
package ru.welrorel.application.builder.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.welrorel.core.ServerApi;
import ru.welrorel.core.ServerApiService;

public final class ServerApiModule_ProvideServerApiServiceFactory implements Factory<ServerApiService> {
  private final ServerApiModule module;

  private final Provider<ServerApi> apiProvider;

  public ServerApiModule_ProvideServerApiServiceFactory(
      ServerApiModule module, Provider<ServerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ServerApiService get() {
    // Calling apiProvider.get here means every service this factory builds depends on whatever
    // ServerApi that provider returns at that moment.
    return provideServerApiService(module, apiProvider.get());
  }

  public static ServerApiModule_ProvideServerApiServiceFactory create(
      ServerApiModule module, Provider<ServerApi> apiProvider) {
    return new ServerApiModule_ProvideServerApiServiceFactory(module, apiProvider);
  }

  public static ServerApiService provideServerApiService(ServerApiModule instance, ServerApi api) {
    // checkNotNullFromProvides throws NullPointerException on a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideServerApiService(api));
  }
}
