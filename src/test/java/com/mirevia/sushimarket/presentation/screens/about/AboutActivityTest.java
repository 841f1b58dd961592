/*
 * Checks the About screen against the test backend after a city is chosen. The version text must
 * include the build's version name. Taps on the social button and on the support phone must start
 * a view intent and a dial intent built from the city's data. A button with no data for the city
 * must be hidden.
 */
package com.mirevia.sushimarket.presentation.screens.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.BuildConfig;
import com.mirevia.sushimarket.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** About: the build's version, the city's phone and its social links. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // The city must be chosen before the activity starts, because the screen reads its phone
        // and links from it.
        AppTestSupport.chooseCity("msk", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void versionPhoneAndCityLinks() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.text_version)).getText().toString().contains(BuildConfig.VERSION_NAME));
        // The test expects no such link for this city, so its button must be hidden rather than
        // left doing nothing.
        assertEquals(View.GONE, activity.findViewById(R.id.button_fb).getVisibility());

        activity.findViewById(R.id.button_vk).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // dial intent.
        Intent vk = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, vk.getAction());
        assertEquals("https://vk.com/sushi.market", vk.getDataString());

        activity.findViewById(R.id.text_support_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart drops the URI scheme and leaves just the number for the
        // comparison.
        assertEquals("+74950000000", dial.getData().getSchemeSpecificPart());
    }
}
