package com.mirevia.sushimarket.presentation.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

import shopbackend.ShopBackend;

/** The app's start: splash, nearest city, delivery choice, welcome, menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.start(0);
        Application.getComponent().provideApplicationSettings().setHost(true, backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstRunGoesFromSplashThroughWelcomeToMenu() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location moscow = new Location(LocationManager.GPS_PROVIDER);
        moscow.setLatitude(55.75);
        moscow.setLongitude(37.62);
        moscow.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(moscow);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "Your city is Moscow?" — yes; then delivery.
        click(R.id.alert_dialog_button_cancel);
        click(R.id.deliveryButton);
        Intent welcome = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals("msk", Application.getComponent().provideApplicationSettings().getCity().get_id());

        WelcomeActivity welcomeActivity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        welcomeActivity.findViewById(R.id.welcome_start).performClick();
        Intent menu = shadowOf(welcomeActivity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(menu.getBooleanExtra(MenuActivity.BUNDLE_KEY_IS_START_APPLICATION, false));
    }

    private static void click(int buttonId) {
        View button = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog.findViewById(buttonId) : null;
        });
        button.performClick();
    }

    private static <T> T waitFor(Supplier<T> condition) {
        T value;
        for (int i = 0; (value = condition.get()) == null; i++) {
            if (i == 500) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }
}
