/*
 * Dagger-style members injector that fills an OrderingActivity's tracker and settings fields from
 * two providers. injectMembers reads one value from each provider and passes it to a static
 * setter, tracker first, then settings. The static setters can also be called on their own with
 * values that are already at hand.
 */
package ru.welrorel.screens.ordering;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;

public final class OrderingActivity_MembersInjector implements MembersInjector<OrderingActivity> {
  private final Provider<Tracker> mTrackerProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public OrderingActivity_MembersInjector(Provider<Tracker> mTrackerProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<OrderingActivity> create(Provider<Tracker> mTrackerProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new OrderingActivity_MembersInjector(mTrackerProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(OrderingActivity instance) {
    // Each call asks both providers again, so whether repeated injections share an instance
    // depends on how those providers were bound.
    injectMTracker(instance, mTrackerProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMTracker(OrderingActivity instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMApplicationSettings(OrderingActivity instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
