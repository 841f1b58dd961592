/*
 * Checks that starting the app at the menu opens Play's flexible update flow, and not the
 * immediate one, when an update is available. The fake update manager reports an update with a
 * given version code, and Remote Config's default for android_version_prod is set.
 * ShadowAppUpdateManagerFactory hands out the FakeAppUpdateManager held in its static manager
 * field, so setUp must assign it before any activity is built.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.presentation.screens.splash.ShadowAppUpdateManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import shopbackend.ShopBackend;

/** On the app's start the menu offers Play's flexible update when Remote Config names a newer minor version. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppUpdateManagerFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class MenuFlexibleUpdateTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        // A new fake for each test, since the field is static and would otherwise carry one test's
        // state into the next.
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void newerMinorVersionOffersTheFlexibleUpdateOnStart() {
        FakeAppUpdateManager play = ShadowAppUpdateManagerFactory.manager;
        // Makes the fake report an available update with this version code.
        play.setUpdateAvailable(515000);
        // setDefaultsAsync sets the value the app reads under android_version_prod without any
        // fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("android_version_prod", "5.15.0"));

        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MenuActivity.class)
                .putExtra(MenuActivity.BUNDLE_KEY_IS_START_APPLICATION, true);
        // Only a start-of-app menu performs the update check, hence the flag.
        Robolectric.buildActivity(MenuActivity.class, start).setup();

        // The flexible flow shows up as the fake's confirmation dialog; waitFor polls until it is
        // visible, and the immediate flow must stay hidden.
        AppTestSupport.waitFor(() -> play.isConfirmationDialogVisible() ? true : null);
        assertFalse(play.isImmediateFlowVisible());
    }
}
