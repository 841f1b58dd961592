/*
 * Supplies the GoogleAnalytics instance, obtained from the application Context that ContextModule
 * provides; TrackerModule builds its Tracker from this instance.
 */
package ru.welrorel.application.builder.modules.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.context.ContextModule;

@dagger.Module(includes = ContextModule.class)
public class GoogleAnalyticsModule
{
	@Provides
	@AppScope
	public GoogleAnalytics provideGoogleAnalytics(Context context)
	{
		return GoogleAnalytics.getInstance(context);
	}
}
