/*
 * Fills the four dependency fields of a FeedbackPresenter from Dagger providers. The constructor,
 * or create, stores one provider per dependency. injectMembers then takes a value from each
 * provider and passes it to a matching static setter, which writes the presenter field directly.
 * The static setters can also be called on their own to set a single field without a provider.
 */
package com.mirevia.sushimarket.presentation.screens.feedback;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public FeedbackPresenter_MembersInjector(Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new FeedbackPresenter_MembersInjector(
        applicationSettingsProvider,
        serverApiServiceProvider,
        retrofitProvider,
        contextProvider);
  }

  // Every call runs get on all four providers again, so whether the presenter receives a shared or
  // a new object depends on how each provider is scoped. Fields are set in the order settings, API
  // service, Retrofit, then context.
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectApplicationSettings(FeedbackPresenter instance,
      ApplicationSettings applicationSettings) {
    // The field is written directly, so the presenter field cannot be private. There is no null
    // check, so a null from the provider is stored as it is.
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(FeedbackPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectRetrofit(FeedbackPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectContext(FeedbackPresenter instance, Context context) {
    instance.context = context;
  }
}
