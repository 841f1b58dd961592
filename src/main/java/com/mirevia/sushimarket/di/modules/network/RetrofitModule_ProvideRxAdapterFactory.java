/*
 * Exposes RetrofitModule.provideRxAdapter as a provider of RxJava2CallAdapterFactory, the adapter
 * type the builder factory consumes. It has no dependencies of its own, so get() only forwards to
 * the module.
 */
package com.mirevia.sushimarket.di.modules.network;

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

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static RxJava2CallAdapterFactory provideRxAdapter(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxAdapter());
  }
}
