/*
 * Produces the Retrofit instance by taking a Retrofit.Builder and the ApplicationSettings from
 * their providers and passing both to RetrofitModule.provideRetrofit. The builder provider is for
 * the same type the builder factory supplies, so one get() here can set off the client, converter
 * and adapter chain behind it.
 */
package com.mirevia.sushimarket.di.modules.network;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is resolved before the settings, and both are fetched anew on every get().
    return provideRetrofit(module, builderProvider.get(), applicationSettingsProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, builderProvider, applicationSettingsProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException instead of being passed on.
   */
  public static Retrofit provideRetrofit(RetrofitModule instance, Retrofit.Builder builder,
      ApplicationSettings applicationSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(builder, applicationSettings));
  }
}
