/*
 * Builds an OkHttp3Downloader on demand: get pulls an OkHttpClient from its provider and hands it
 * to PicassoModule.provideOkHttp3Downloader, and a null result is rejected by Preconditions.
 */
package ru.welrorel.application.builder.modules.picasso;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_ProvideOkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoModule_ProvideOkHttp3DownloaderFactory(
      PicassoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // The client provider is queried on every get call and this factory stores no result, so any
    // reuse of one downloader must come from outside this class.
    return provideOkHttp3Downloader(module, okHttpClientProvider.get());
  }

  public static PicassoModule_ProvideOkHttp3DownloaderFactory create(
      PicassoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoModule_ProvideOkHttp3DownloaderFactory(module, okHttpClientProvider);
  }

  public static OkHttp3Downloader provideOkHttp3Downloader(
      PicassoModule instance, OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null is never handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp3Downloader(client));
  }
}
