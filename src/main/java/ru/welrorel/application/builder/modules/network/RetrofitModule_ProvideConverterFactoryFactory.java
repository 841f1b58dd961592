/*
 * Exposes RetrofitModule.provideConverterFactory, which returns the LoganSquare converter factory,
 * as a Factory with no dependencies. Each get() delegates to the module and null-checks the
 * result.
 */
package ru.welrorel.application.builder.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module);
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module);
  }

  public static Converter.Factory provideConverterFactory(
      RetrofitModule instance) {
    // A null converter factory from the module throws a NullPointerException here, before it could
    // be added to the Retrofit builder.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConverterFactory());
  }
}
