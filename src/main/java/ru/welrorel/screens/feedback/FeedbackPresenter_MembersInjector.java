/*
 * Assigns FeedbackPresenter's injected fields from five providers. injectMembers asks each
 * provider for a value in a fixed order and writes it straight into the matching field. Each
 * static inject method sets one field and can be used on its own. These direct writes need those
 * fields to stay non-private and in the same package.
 */
package ru.welrorel.screens.feedback;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  /**
   * One provider per injected field. get() is called on each of them during every injectMembers
   * call, not at construction.
   */
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Tracker> mTrackerProvider;

  public FeedbackPresenter_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider,
      Provider<Tracker> mTrackerProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.mContextProvider = mContextProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Static factory that only passes the five providers to the constructor and returns the result
   * as the MembersInjector interface.
   */
  public static MembersInjector<FeedbackPresenter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> mContextProvider,
      Provider<Tracker> mTrackerProvider) {
    return new FeedbackPresenter_MembersInjector(
        mApplicationSettingsProvider,
        mServerApiServiceProvider,
        retrofitProvider,
        mContextProvider,
        mTrackerProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // Lookups run in this order: settings, server API, Retrofit, Context, then Tracker. A provider
    // that throws leaves the later fields unset.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Each static setter writes one field with no check, so passing null leaves that field null.
   */
  public static void injectMApplicationSettings(FeedbackPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(FeedbackPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectRetrofit(FeedbackPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectMContext(FeedbackPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMTracker(FeedbackPresenter instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }
}
