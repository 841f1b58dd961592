/*
 * Wraps TrackerModule.provideGoogleAnalytics, which returns a Tracker despite its name, behind a
 * Factory. Each get first takes a GoogleAnalytics from its provider and then passes it to the
 * module method, so the analytics instance exists before the tracker is built. A null result is
 * rejected. The static create and provideGoogleAnalytics let callers build the factory or run the
 * provision directly.
 */
package ru.welrorel.application.builder.modules.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvideGoogleAnalyticsFactory implements Factory<Tracker> {
  private final TrackerModule module;

  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public TrackerModule_ProvideGoogleAnalyticsFactory(
      TrackerModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.module = module;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    // Because the module method is synchronized, two threads calling get at once wait on the
    // module, not on this factory.
    return provideGoogleAnalytics(module, googleAnalyticsProvider.get());
  }

  public static TrackerModule_ProvideGoogleAnalyticsFactory create(
      TrackerModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new TrackerModule_ProvideGoogleAnalyticsFactory(module, googleAnalyticsProvider);
  }

  public static Tracker provideGoogleAnalytics(TrackerModule instance, GoogleAnalytics googleAnalytics) {
    // A null Tracker from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalytics(googleAnalytics));
  }
}
