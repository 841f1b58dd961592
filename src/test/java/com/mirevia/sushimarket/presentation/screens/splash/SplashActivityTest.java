/*
 * Walks a first start from a Moscow location. The splash's city dialog is answered yes and
 * delivery is chosen, which must store Moscow's id as the city and start the welcome screen. The
 * welcome screen is built from that intent, and its start button must open the menu marked as the
 * app's start.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mirevia.sushimarket.AppTestSupport;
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

import shopbackend.ShopBackend;

/** The app's start: splash, nearest city, delivery choice, welcome, menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstRunGoesFromSplashThroughWelcomeToMenu() {
        // A location inside Moscow, so the splash offers Moscow as the nearest city.
        AppTestSupport.standAt(55.75, 37.62);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "Your city is Moscow?" — yes; then delivery.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_cancel);
        AppTestSupport.clickInDialog(R.id.deliveryButton);
        // The splash starts the next screen only after its own loading, so poll until an intent
        // has been recorded.
        Intent welcome = AppTestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The yes answer must have saved Moscow, whose id in the backend's data is "msk".
        assertEquals("msk", Application.getComponent().provideApplicationSettings().getCity().get_id());

        WelcomeActivity welcomeActivity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        // The click is handled straight away, so the menu intent is read without waiting.
        welcomeActivity.findViewById(R.id.welcome_start).performClick();
        Intent menu = shadowOf(welcomeActivity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        // The extra defaults to false here, so the assertion fails unless the welcome screen set
        // it explicitly.
        assertTrue(menu.getBooleanExtra(MenuActivity.BUNDLE_KEY_IS_START_APPLICATION, false));
    }
}
