/*
 * Supplies the Retrofit.Builder by collecting three dependencies, the OkHttpClient, the
 * Converter.Factory and the RxJava2CallAdapterFactory, and passing them to
 * RetrofitModule.provideRetrofitBuilder. Requesting the client runs the whole OkHttp chain beneath
 * it, down to the cache file and its Context. The builder comes back without a base URL;
 * RetrofitModule_ProvideRetrofitFactory receives it and sets the host.
 */
package ru.welrorel.application.builder.modules.network;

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
    // The arguments are evaluated left to right, so the OkHttpClient (and its cache chain) is
    // obtained first, then the converter factory, and the Rx adapter last. A failure in an earlier
    // provider stops the later ones from running.
    return provideRetrofitBuilder(module, okHttpClientProvider.get(), converterFactoryProvider.get(), rxJava2CallAdapterFactoryAdapterProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryAdapterProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(module, okHttpClientProvider, converterFactoryProvider, rxJava2CallAdapterFactoryAdapterProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(
      RetrofitModule instance, OkHttpClient okHttpClient, Converter.Factory converterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactoryAdapter) {
    // The builder is returned only after a null check. Because the module mutates and returns the
    // same builder instance, this yields the configured object rather than a copy.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitBuilder(okHttpClient, converterFactory, rxJava2CallAdapterFactoryAdapter));
  }
}
