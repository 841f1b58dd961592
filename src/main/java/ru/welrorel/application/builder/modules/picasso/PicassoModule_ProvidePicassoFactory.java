/*
 * Builds a Picasso instance by resolving a Context and an OkHttp3Downloader from their providers
 * and passing both to PicassoModule.providePicasso. The static create and providePicasso methods
 * let callers build the factory or invoke the module without going through get.
 */
package ru.welrorel.application.builder.modules.picasso;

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

  public PicassoModule_ProvidePicassoFactory(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
  }

  @Override
  public Picasso get() {
    // Java evaluates arguments left to right, so the context provider runs before the downloader
    // provider, which may in turn request an OkHttpClient; both are resolved again on each get.
    return providePicasso(module, contextProvider.get(), okHttp3DownloaderProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    return new PicassoModule_ProvidePicassoFactory(
        module, contextProvider, okHttp3DownloaderProvider);
  }

  public static Picasso providePicasso(
      PicassoModule instance, Context context, OkHttp3Downloader downloader) {
    // Throws NullPointerException when the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, downloader));
  }
}
