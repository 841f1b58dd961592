/*
 * Checks that a required version from Remote Config makes the splash start Play's immediate
 * update. The shadowed factory hands the splash a FakeAppUpdateManager that is created per test
 * and made to report an update. Remote Config's default names a newer major version. The test
 * waits for the immediate flow to show and checks that the flexible flow's confirmation dialog did
 * not.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mirevia.sushimarket.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import shopbackend.ShopBackend;

/** The splash asks Play for the immediate update when Remote Config names a newer major version. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppUpdateManagerFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class SplashInAppUpdateTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // A new fake for each test, stored before the splash is built, because the splash reaches
        // it only through the factory.
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void requiredVersionStartsImmediateUpdateFromSplash() {
        FakeAppUpdateManager play = ShadowAppUpdateManagerFactory.manager;
        // Makes the fake report an update as available, with the given version code.
        play.setUpdateAvailable(600000);
        // Only a default is set, so without a fetched value the splash reads "6.0.0", a higher
        // major than the build, which VersionUpdateHelperTest shows is REQUIRED.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("android_version_prod", "6.0.0"));

        Robolectric.buildActivity(SplashActivity.class).setup();

        // The update check runs asynchronously after the splash is set up, so wait for the fake's
        // immediate flow to become visible.
        AppTestSupport.waitFor(() -> play.isImmediateFlowVisible() ? true : null);
        // The immediate flow, not the flexible one whose confirmation dialog this checks, is what
        // a required version must start.
        assertFalse(play.isConfirmationDialogVisible());
    }
}
