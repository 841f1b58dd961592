/*
 * Implements Dagger's Factory for OkHttpClient. get() pulls the Cache, the logging interceptor and
 * ApplicationSettings from three providers. It then passes them with the module to the static
 * provideOkHttpClient helper, which calls the module method and rejects a null result. create()
 * wires the factory from a module and the three providers.
 */
package com.mirevia.sushimarket.di.modules.network;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  /**
   * Asked on every get(). This provider builds a new Cache on the HttpCache directory each time,
   * unless a scoping wrapper caches the result.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Supplies the settings that the module hands to HeaderInterceptor. When that binding is
   * app-scoped, the client reads the shared settings object.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right: cache, then interceptor, then settings. The module is
    // app-scoped, so the component is expected to wrap this factory so the client is built once.
    return provideOkHttpClient(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), applicationSettingsProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, cacheProvider, httpLoggingInterceptorProvider, applicationSettingsProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Cache cache,
      HttpLoggingInterceptor httpLoggingInterceptor, ApplicationSettings as) {
    // A null client from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, httpLoggingInterceptor, as));
  }
}
