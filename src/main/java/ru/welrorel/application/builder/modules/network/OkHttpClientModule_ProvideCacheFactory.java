/*
 * Supplies an okhttp3 Cache by asking the cache-file provider for a File and passing it to
 * OkHttpClientModule.provideCache. The file provider is queried on every get(), and the module's
 * result is null-checked before it is returned.
 */
package ru.welrorel.application.builder.modules.network;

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
    // The file is resolved here, not in the constructor, so building the factory does not touch
    // the file or its Context.
    return provideCache(module, cacheFileProvider.get());
  }

  public static OkHttpClientModule_ProvideCacheFactory create(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    return new OkHttpClientModule_ProvideCacheFactory(module, cacheFileProvider);
  }

  public static Cache provideCache(OkHttpClientModule instance, File cacheFile) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Cache never leaves this factory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCache(cacheFile));
  }
}
