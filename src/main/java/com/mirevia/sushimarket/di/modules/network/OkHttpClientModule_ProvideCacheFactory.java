/*
 * Implements Dagger's Factory for the HTTP Cache. get() takes the cache directory File from its
 * provider and passes it to the static provideCache helper. That helper calls the module method
 * and rejects a null result.
 */
package com.mirevia.sushimarket.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OkHttpClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final OkHttpClientModule module;

  private final Provider<File> cacheFileProvider;

  public OkHttpClientModule_ProvideCacheFactory(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // Each call builds a new Cache object on the same directory, because this binding is not
    // scoped.
    return provideCache(module, cacheFileProvider.get());
  }

  public static OkHttpClientModule_ProvideCacheFactory create(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    return new OkHttpClientModule_ProvideCacheFactory(module, cacheFileProvider);
  }

  public static Cache provideCache(OkHttpClientModule instance, File cacheFile) {
    // Throws a NullPointerException if the module method returns null, so a Cache binding is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(cacheFile));
  }
}
