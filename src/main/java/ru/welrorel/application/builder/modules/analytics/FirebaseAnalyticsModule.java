/*
 * Supplies the FirebaseAnalytics instance to the dependency graph, built from the Context that the
 * included ContextModule provides.
 */
package ru.welrorel.application.builder.modules.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.context.ContextModule;

@dagger.Module(includes = ContextModule.class)
public class FirebaseAnalyticsModule
{
	@Provides
	@AppScope
	public FirebaseAnalytics provideFirebaseAnalytics(Context context)
	{
		// The Context here comes from ContextModule, which hands out the application context.
		return FirebaseAnalytics.getInstance(context);
	}
}
