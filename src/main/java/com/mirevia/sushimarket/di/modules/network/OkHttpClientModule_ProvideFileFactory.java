/*
 * Implements Dagger's Factory for the cache directory File. get() takes a Context from its
 * provider and forwards it to the static provideFile helper. That helper calls the module method,
 * which creates the directory, and then rejects a null result.
 */
package com.mirevia.sushimarket.di.modules.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class OkHttpClientModule_ProvideFileFactory implements Factory<File> {
  private final OkHttpClientModule module;

  private final Provider<Context> contextProvider;

  public OkHttpClientModule_ProvideFileFactory(OkHttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Each call runs the module method again, so mkdirs is attempted on every request for the
    // File.
    return provideFile(module, contextProvider.get());
  }

  public static OkHttpClientModule_ProvideFileFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider) {
    return new OkHttpClientModule_ProvideFileFactory(module, contextProvider);
  }

  public static File provideFile(OkHttpClientModule instance, Context context) {
    // A null return from the module method throws a NullPointerException here, not inside the
    // Cache constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideFile(context));
  }
}
