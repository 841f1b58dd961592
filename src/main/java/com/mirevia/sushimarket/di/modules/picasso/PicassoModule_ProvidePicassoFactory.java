/*
 * Provides the Picasso binding: get() pulls a Context and an OkHttp3Downloader from their
 * providers and hands them to PicassoModule.providePicasso. That method builds the instance with
 * its failure listener. Resolving the downloader provider can in turn resolve the OkHttpClient
 * behind it, so one get() may walk the whole client, downloader and Picasso chain. The fields are
 * final and are set once in the constructor.
 */
package com.mirevia.sushimarket.di.modules.picasso;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
  }

  @Override
  public Picasso get() {
    // The Context is resolved first and then the downloader, and this class caches neither.
    return providePicasso(module, contextProvider.get(), okHttp3DownloaderProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    return new PicassoModule_ProvidePicassoFactory(module, contextProvider, okHttp3DownloaderProvider);
  }

  /**
   * A null Picasso from the module becomes a NullPointerException here.
   */
  public static Picasso providePicasso(PicassoModule instance, Context context,
      OkHttp3Downloader okHttp3Downloader) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, okHttp3Downloader));
  }
}
