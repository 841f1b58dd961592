/*
 * Implements Dagger's Factory for the Retrofit Converter.Factory. The module method takes no
 * arguments, so get() forwards only the module to the static provideConverterFactory helper.
 */
package com.mirevia.sushimarket.di.modules.network;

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
    // Each call runs the module method again. Reuse of one converter depends on the scoping
    // wrapper that the component places around this factory.
    return provideConverterFactory(module);
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module);
  }

  public static Converter.Factory provideConverterFactory(RetrofitModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // Retrofit never receives a null converter from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory());
  }
}
