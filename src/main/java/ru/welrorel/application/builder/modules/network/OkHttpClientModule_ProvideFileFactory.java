/*
 * Produces the File that the cache factory consumes by passing a Context from its provider to
 * OkHttpClientModule.provideFile. The Context is fetched on each get(), and a null result from the
 * module is rejected.
 */
package ru.welrorel.application.builder.modules.network;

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
    // The Context is pulled only when a File is requested, so creating the factory needs no
    // Context yet.
    return provideFile(module, contextProvider.get());
  }

  public static OkHttpClientModule_ProvideFileFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider) {
    return new OkHttpClientModule_ProvideFileFactory(module, contextProvider);
  }

  public static File provideFile(OkHttpClientModule instance, Context context) {
    // A null File from the module fails here with a NullPointerException instead of reaching the
    // Cache constructor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFile(context));
  }
}
