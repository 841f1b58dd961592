/*
 * Exposes the app's private SharedPreferences file and a SharedPreferencesManager built on it.
 * Both are app-scoped, so one instance of each is shared.
 */
package com.mirevia.sushimarket.di.modules.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SharedPreferencesModule {
    /**
     * This is the file name passed to getSharedPreferences. Changing it points the app at a
     * different store and leaves values saved under the old name unread.
     */
    private static final String PREFERENCES = "preferences";

    @AppScope
    @Provides
    public SharedPreferencesManager provideSharedPreferencesManager(SharedPreferences sharedPreferences) {
        return new SharedPreferencesManager(sharedPreferences);
    }

    @AppScope
    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE limits access to the file to this app.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
