/*
 * Builds the analytics Tracker from the GoogleAnalytics instance that the included
 * GoogleAnalyticsModule supplies, configured from the R.xml.tracker resource.
 */
package ru.welrorel.application.builder.modules.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Provides;

import ru.welrorel.R;
import ru.welrorel.application.builder.AppScope;

@dagger.Module(includes = GoogleAnalyticsModule.class)
public class TrackerModule
{
	/**
	 * synchronized locks on this module instance, so concurrent calls build trackers one at a
	 * time.
	 */
	@Provides
	@AppScope
	synchronized public Tracker provideGoogleAnalytics(GoogleAnalytics googleAnalytics)
	{
		Tracker tracker = googleAnalytics.newTracker(R.xml.tracker);
		// Turns on advertising ID collection before the tracker is returned, so callers receive it
		// already enabled.
		tracker.enableAdvertisingIdCollection(true);
		return tracker;
	}
}
