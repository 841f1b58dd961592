/*
 * Supplies the OkHttp3Downloader binding by fetching an OkHttpClient and passing it to
 * PicassoModule.provideOkHttp3Downloader. The Picasso factory consumes this downloader, so the
 * client reaches Picasso through this step. get() fetches the client on every call, and sharing a
 * single downloader relies on the @AppScope on the module method being applied by whatever wraps
 * this factory.
 */
package com.mirevia.sushimarket.di.modules.picasso;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_ProvideOkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoModule_ProvideOkHttp3DownloaderFactory(PicassoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // The client is obtained here rather than at construction, so creating the factory does not
    // build an OkHttpClient.
    return provideOkHttp3Downloader(module, okHttpClientProvider.get());
  }

  public static PicassoModule_ProvideOkHttp3DownloaderFactory create(PicassoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoModule_ProvideOkHttp3DownloaderFactory(module, okHttpClientProvider);
  }

  /**
   * Rejects a null downloader with a NullPointerException.
   */
  public static OkHttp3Downloader provideOkHttp3Downloader(PicassoModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp3Downloader(okHttpClient));
  }
}
