/*
 * Wraps ApiModule.provideServerApi behind a Factory. Each get takes a Retrofit from its provider,
 * asks the module to create the ServerApi proxy from it and rejects a null result. The static
 * create builds the factory, and the static provideServerApi runs the provision without one.
 */
package ru.welrorel.application.builder.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.welrorel.core.ServerApi;

public final class ApiModule_ProvideServerApiFactory implements Factory<ServerApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideServerApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerApi get() {
    // A new proxy is built on every get unless the Retrofit provider or an outer scope caches the
    // result.
    return provideServerApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideServerApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideServerApiFactory(module, retrofitProvider);
  }

  public static ServerApi provideServerApi(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServerApi(retrofit));
  }
}
