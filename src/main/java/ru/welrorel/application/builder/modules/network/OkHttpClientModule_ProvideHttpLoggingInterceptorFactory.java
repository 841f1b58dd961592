/*
 * Wraps OkHttpClientModule.provideHttpLoggingInterceptor as a dependency-free Factory. It holds
 * only the module, and each get() calls the module method again and null-checks the result.
 */
package ru.welrorel.application.builder.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_ProvideHttpLoggingInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static OkHttpClientModule_ProvideHttpLoggingInterceptorFactory create(
      OkHttpClientModule module) {
    return new OkHttpClientModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(
      OkHttpClientModule instance) {
    // Because the module method takes no arguments, this static path can build the interceptor
    // directly from a module instance, with the same null check that get() applies.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHttpLoggingInterceptor());
  }
}
