/*
 * Fills SplashPresenter's five @Inject fields for Dagger from one Provider per dependency.
 * Providers are stored at construction, and each injectMembers call takes a fresh get() from every
 * provider and assigns it through the static helpers.
 */
package ru.welrorel.screens.splash;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.services.LocationService;

/**
 * A {@linkplain MembersInjector members injector} for {@code SplashPresenter}
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * Providers are kept instead of instances, so each injection asks its Provider again and does
   * not reuse an earlier result.
   */
  private final Provider<LocationService> mLocationServiceProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<Tracker> mTrackerProvider;

  public SplashPresenter_MembersInjector(
      Provider<LocationService> mLocationServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider) {
    this.mLocationServiceProvider = mLocationServiceProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<LocationService> mLocationServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider) {
    return new SplashPresenter_MembersInjector(
        mLocationServiceProvider,
        mApplicationSettingsProvider,
        mServerApiServiceProvider,
        mBasketProvider,
        mTrackerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMLocationService(instance, mLocationServiceProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMBasket(instance, mBasketProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Writes straight to the field, so the presenter's injected fields must stay visible to this
   * package.
   */
  public static void injectMLocationService(
      SplashPresenter instance, LocationService mLocationService) {
    instance.mLocationService = mLocationService;
  }

  public static void injectMApplicationSettings(
      SplashPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(
      SplashPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMBasket(SplashPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMTracker(SplashPresenter instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }
}
