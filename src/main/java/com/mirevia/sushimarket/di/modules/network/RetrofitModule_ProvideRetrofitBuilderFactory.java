/*
 * Supplies a Retrofit.Builder by pulling an OkHttpClient, a Converter.Factory and an
 * RxJava2CallAdapterFactory from their providers. It hands all three to
 * RetrofitModule.provideRetrofitBuilder. get() resolves the providers on every call, in that
 * order, and then delegates to the static provideRetrofitBuilder, which rejects a null result.
 * This class keeps no built builder, so any reuse of one instance depends on how the factory is
 * wrapped.
 */
package com.mirevia.sushimarket.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryAdapterProvider;

  /**
   * Only stores the providers and does not call them, so no client, converter or adapter is
   * created until get() runs.
   */
  public RetrofitModule_ProvideRetrofitBuilderFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryAdapterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.rxJava2CallAdapterFactoryAdapterProvider = rxJava2CallAdapterFactoryAdapterProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each call asks every provider again, so unscoped dependencies produce fresh instances and a
    // fresh builder each time.
    return provideRetrofitBuilder(module, okHttpClientProvider.get(), converterFactoryProvider.get(), rxJava2CallAdapterFactoryAdapterProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryAdapterProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(module, okHttpClientProvider, converterFactoryProvider, rxJava2CallAdapterFactoryAdapterProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers never receive a null
   * builder.
   */
  public static Retrofit.Builder provideRetrofitBuilder(RetrofitModule instance,
      OkHttpClient okHttpClient, Converter.Factory converterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactoryAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(okHttpClient, converterFactory, rxJava2CallAdapterFactoryAdapter));
  }
}
