/*
 * Fills PromoPresenter's four injected fields from Dagger providers. injectMembers asks each
 * provider for a value in turn and writes it straight into the field. These direct writes need the
 * fields to be visible within the package, so making them private would break this class. The
 * static inject methods set one field at a time, and create is a static factory equal to calling
 * the constructor.
 */
package ru.welrorel.screens.promo;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

public final class PromoPresenter_MembersInjector implements MembersInjector<PromoPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches instances at that
   * moment.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<Tracker> mTrackerProvider;

  public PromoPresenter_MembersInjector(Provider<Context> mContextProvider, Provider<ApplicationSettings> mApplicationSettingsProvider, Provider<ServerApiService> mServerApiServiceProvider, Provider<Tracker> mTrackerProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<PromoPresenter> create(Provider<Context> mContextProvider, Provider<ApplicationSettings> mApplicationSettingsProvider, Provider<ServerApiService> mServerApiServiceProvider, Provider<Tracker> mTrackerProvider) {
    return new PromoPresenter_MembersInjector(mContextProvider, mApplicationSettingsProvider, mServerApiServiceProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(PromoPresenter instance) {
    // Sets the context, settings, API service and tracker in that order, calling each provider's
    // get once per injection. Whether the same instance comes back each time depends on the
    // provider.
    injectMContext(instance, mContextProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMContext(PromoPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplicationSettings(PromoPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(PromoPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMTracker(PromoPresenter instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }
}
