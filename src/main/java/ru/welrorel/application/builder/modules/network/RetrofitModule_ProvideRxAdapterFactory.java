/*
 * Exposes RetrofitModule.provideRxAdapter as a Factory with no dependencies. Each get() delegates
 * to the module, which yields an RxJava2 call adapter bound to the io scheduler, and null-checks
 * the result.
 */
package ru.welrorel.application.builder.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitModule_ProvideRxAdapterFactory implements Factory<RxJava2CallAdapterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideRxAdapterFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxAdapter(module);
  }

  public static RetrofitModule_ProvideRxAdapterFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideRxAdapterFactory(module);
  }

  public static RxJava2CallAdapterFactory provideRxAdapter(RetrofitModule instance) {
    // The adapter is rejected here with a NullPointerException if the module returns null, before
    // the Retrofit builder can receive it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRxAdapter());
  }
}
