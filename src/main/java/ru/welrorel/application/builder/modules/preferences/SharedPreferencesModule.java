/*
 * Provides the app-scoped SharedPreferences file named "preferences" and wraps it in a
 * SharedPreferencesManager, so the manager and other users of SharedPreferences share one instance
 * per scope.
 */
package ru.welrorel.application.builder.modules.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.managers.SharedPreferencesManager;

@dagger.Module
public class SharedPreferencesModule {
    private static final String PREFERENCES = "preferences";

    @Provides
    @AppScope
    public SharedPreferencesManager provideSharedPreferencesManager(SharedPreferences sharedPreferences) {
        return new SharedPreferencesManager(sharedPreferences);
    }

    @Provides
    @AppScope
    SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app or apps sharing its user ID.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
