/*
 * Provides a LocationService tied to the Activity passed into the module's constructor. The
 * binding is unscoped, so each request builds a new service for that same Activity.
 */
package com.mirevia.sushimarket.di.modules.services;

import android.app.Activity;

import com.mirevia.sushimarket.services.LocationService;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationServiceModule {
    /**
     * Kept for the module's whole lifetime and passed to every LocationService it creates.
     */
    private Activity mActivity;

    public LocationServiceModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    public LocationService provideLocationService() {
        return new LocationService(mActivity);
    }
}
