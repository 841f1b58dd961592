/*
 * Sets ProfilePresenter's four injected fields (context, settings, Retrofit and the server API
 * service) from providers. injectMembers calls one static helper per field, each with a single
 * get() from its provider. Each helper assigns exactly one field, so it can also be used without
 * an injector instance.
 */
package ru.welrorel.screens.profile;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

public final class ProfilePresenter_MembersInjector
    implements MembersInjector<ProfilePresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public ProfilePresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.retrofitProvider = retrofitProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  /**
   * Only forwards to the constructor, so the arguments must come in the same order.
   */
  public static MembersInjector<ProfilePresenter> create(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new ProfilePresenter_MembersInjector(mContextProvider, mApplicationSettingsProvider, retrofitProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Each call sets an independent field, so the order here does not affect the result.
    injectMContext(instance, mContextProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    // Retrofit is used by the presenter only to build the multipart photo upload service; every
    // other request goes through ServerApiService.
    injectRetrofit(instance, retrofitProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectMContext(ProfilePresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplicationSettings(ProfilePresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectRetrofit(ProfilePresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMServerApiService(ProfilePresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
