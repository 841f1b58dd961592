/*
 * Wraps GoogleAnalyticsModule.provideGoogleAnalytics behind a Factory. On each call, get pulls a
 * Context from the held provider, passes it to the module method and rejects a null result. The
 * static create builds the factory from a module and a Context provider, and the static
 * provideGoogleAnalytics runs the same provision without a factory instance.
 */
package ru.welrorel.application.builder.modules.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleAnalyticsModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final GoogleAnalyticsModule module;

  private final Provider<Context> contextProvider;

  public GoogleAnalyticsModule_ProvideGoogleAnalyticsFactory(
      GoogleAnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    // The Context is fetched on every get, so this factory keeps nothing between calls.
    return provideGoogleAnalytics(module, contextProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideGoogleAnalyticsFactory create(
      GoogleAnalyticsModule module, Provider<Context> contextProvider) {
    return new GoogleAnalyticsModule_ProvideGoogleAnalyticsFactory(module, contextProvider);
  }

  public static GoogleAnalytics provideGoogleAnalytics(GoogleAnalyticsModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalytics(context));
  }
}
