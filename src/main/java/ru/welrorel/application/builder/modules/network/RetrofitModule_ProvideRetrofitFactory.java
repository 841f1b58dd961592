/*
 * Turns the configured Retrofit.Builder into a Retrofit by pairing it with ApplicationSettings and
 * calling RetrofitModule.provideRetrofit. The builder provider sits on top of the whole OkHttp and
 * converter chain, so a get() here can trigger every network factory beneath it.
 */
package ru.welrorel.application.builder.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.welrorel.managers.ApplicationSettings;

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
    // The builder is requested before the settings, so the client and adapter chain is built
    // first. The host is read from the settings only afterward, inside the module method.
    return provideRetrofit(module, builderProvider.get(), applicationSettingsProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, builderProvider, applicationSettingsProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance,
      Retrofit.Builder builder, ApplicationSettings applicationSettings) {
    // If getHost() yields no usable base URL, Retrofit's builder throws inside the module call. A
    // null Retrofit would instead fail this null check.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit(builder, applicationSettings));
  }
}
