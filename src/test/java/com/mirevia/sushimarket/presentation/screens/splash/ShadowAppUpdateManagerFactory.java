/*
 * Replaces the in-app update factory so every create call returns the one manager a test stored in
 * the static field.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the host's part of Play's in-app update: without the Play Store app the factory's
 * manager fails every task, so it hands out the served library's {@link FakeAppUpdateManager} that a
 * test prepares in {@link #manager}. Use with {@code instrumentedPackages = "com.google.android.play.core.appupdate"}.
 */
@Implements(value = AppUpdateManagerFactory.class, isInAndroidSdk = false)
public class ShadowAppUpdateManagerFactory {

    /**
     * Must be set before the activity under test asks for a manager, or create returns null; it is
     * static because Robolectric creates the shadow, not the test.
     */
    public static FakeAppUpdateManager manager;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        // The same instance on every call, so the test can drive and inspect exactly the manager
        // the app is using.
        return manager;
    }
}
