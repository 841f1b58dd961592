package com.mirevia.sushimarket.presentation.screens.cities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.screens.splash.SplashActivity;
import com.mirevia.sushimarket.presentation.screens.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** Choosing the city: the splash finds none without a location fix, the city list sets Kazan, the splash goes on. */
@RunWith(RobolectricTestRunner.class)
public class CitiesActivityTest {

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
    public void noCityFoundOpensCitiesWhereKazanIsChosenAndSplashGoesOn() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "Could not determine your city" — choose a city.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        Intent citiesIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(CitiesActivity.class.getName(), citiesIntent.getComponent().getClassName());

        CitiesActivity cities = Robolectric.buildActivity(CitiesActivity.class, citiesIntent).setup().get();
        RecyclerView list = cities.findViewById(R.id.activity_cities_recycler_view);
        View kazan = AppTestSupport.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.recycler_view_city_name);
                if (name.getText().toString().equals("Казань")) return list.getChildAt(i);
            }
            return null;
        });
        kazan.performClick();
        AppTestSupport.clickInDialog(R.id.deliveryButton);

        assertTrue(cities.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        assertEquals("kzn", AppTestSupport.settings().getCity().get_id());
        assertTrue(AppTestSupport.settings().getIsDelivery());

        shadowOf(splash).receiveResult(citiesIntent, Activity.RESULT_OK, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
