/*
 * Builds the OkHttpClient from two inputs, a Cache and an HttpLoggingInterceptor, by handing both
 * to OkHttpClientModule.provideOkHttpClient. The Cache arrives through its own provider chain
 * (Context to File to Cache), so one get() here can trigger those factories in turn. The client
 * returned by the module is null-checked before it is returned.
 */
package ru.welrorel.application.builder.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache provider is called before the interceptor provider, following Java's left-to-right
    // argument evaluation. A failure while creating the cache file therefore surfaces before any
    // interceptor is built.
    return provideOkHttpClient(module, cacheProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, cacheProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Cache cache,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Both arguments are passed through unchanged. A null client from the module becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(cache, httpLoggingInterceptor));
  }
}
