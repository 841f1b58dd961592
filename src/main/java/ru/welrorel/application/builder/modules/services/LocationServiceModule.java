/*
 * Provides LocationService objects built around the Activity passed to the constructor; being
 * unscoped, each request creates a new service for that same Activity.
 */
package ru.welrorel.application.builder.modules.services;

import android.app.Activity;

import dagger.Provides;

import ru.welrorel.services.LocationService;

@dagger.Module
public class LocationServiceModule {
    private Activity mActivity;

    public LocationServiceModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    public LocationService provideLocationService() {
        return new LocationService(mActivity);
    }
}
