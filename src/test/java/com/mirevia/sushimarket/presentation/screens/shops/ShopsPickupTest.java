/*
 * Runs the pickup path from a cold start against a local backend and the fake map, with the device
 * placed near the Arbat store. The splash's dialogs choose the city and pickup, and the shops
 * screen it starts is built from the intent the splash sent. The map shows both stores and the
 * nearest one's details. The list's search is then narrowed to a single store, whose pick button
 * is pressed. The store choice is checked in the app settings, and the splash is handed the shops
 * screen's result and must go on to welcome.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.maps.FakeMaps;
import com.mirevia.sushimarket.maps.ShadowMapView;
import com.mirevia.sushimarket.presentation.screens.splash.SplashActivity;
import com.mirevia.sushimarket.presentation.screens.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopbackend.ShopBackend;

/** Pickup from the splash: the shops screen shows the nearest store on the map, the list's search finds another and picks it, the splash goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class)
public class ShopsPickupTest {

    /**
     * Started fresh before each test and stopped after it, so no users, orders or codes carry over
     * between tests.
     */
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        // Clears the markers and polygons recorded by earlier tests, so the count of two markers
        // below counts only this screen's.
        FakeMaps.reset();
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pickupFromSplashShowsNearestStoreAndPicksOneFromTheList() {
        // The device location the app reads: it lies in Moscow and is nearer to the Arbat store
        // than to Tverskaya, which the asserted address confirms.
        AppTestSupport.standAt(55.75, 37.59);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "Your city is Moscow?" — yes; then pickup.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_cancel);
        AppTestSupport.clickInDialog(R.id.pickupButton);
        // The lambdas handed to waitFor answer null for "not yet" and the awaited value once it
        // exists, and that value is what waitFor returns.
        Intent shopsIntent = AppTestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(ShopsActivity.class.getName(), shopsIntent.getComponent().getClassName());

        // The shops screen is built from the very intent the splash started, so it gets the same
        // extras the splash put in.
        ShopsActivity shops = Robolectric.buildActivity(ShopsActivity.class, shopsIntent).setup().get();
        // The map: both Moscow stores, the nearest one's details and its week of working times.
        TextView address = shops.findViewById(R.id.fragment_shops_map_info_address);
        // The info panel is filled only once the stores arrive, so wait for any text before
        // checking markers and address.
        AppTestSupport.waitFor(() -> address.getText().length() > 0 ? address : null);
        assertEquals(2, FakeMaps.markers.size());
        assertEquals("ул. Арбат, 24", address.getText().toString());
        RecyclerView workingTime = shops.findViewById(R.id.working_time);
        // Only checks that some working times are listed, not their hours, which depend on the
        // backend's schedule.
        assertTrue(workingTime.getAdapter().getItemCount() > 0);

        // The list: pick Tverskaya.
        shadowOf(shops).clickMenuItem(R.id.go_to_list);
        // Before the list is inflated findViewById gives null, and its adapter may still be empty,
        // so wait for both stores.
        RecyclerView list = AppTestSupport.waitFor(() -> {
            RecyclerView view = shops.findViewById(R.id.activity_shops_shop_list);
            return view != null && view.getAdapter().getItemCount() == 2 ? view : null;
        });
        // With the stores shown, neither the failure nor the empty text is.
        assertFalse(shops.findViewById(R.id.activity_shops_shop_list_fail_load).isShown());
        assertFalse(shops.findViewById(R.id.activity_shops_shop_list_is_empty).isShown());
        // A search typed with capitals finds the store by its address.
        ((SearchView) shops.findViewById(R.id.activity_shops_search_search_view)).setQuery("ТВЕРСКАЯ", false);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1 ? list : null);
        View tverskaya = null;
        // The filter leaves one row, so only position 0 is tried; if no row matches, tverskaya
        // stays null and the click below fails the test.
        for (int i = 0; tverskaya == null && i < 1; i++) {
            // A row may not be bound right after scrolling, so its holder is polled until it
            // exists.
            list.scrollToPosition(i);
            // A copy of the loop index, because the lambda can only capture an effectively final
            // variable.
            int position = i;
            View row = AppTestSupport.waitFor(() -> {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                return holder == null ? null : holder.itemView;
            });
            if (((TextView) row.findViewById(R.id.shop_address)).getText().toString().equals("ул. Тверская, 12")) tverskaya = row;
        }
        tverskaya.findViewById(R.id.pick_shop_button).performClick();
        // Picking closes the screen and stores the choice: the Tverskaya store's id as the pickup
        // store, with delivery turned off.
        assertTrue(shops.isFinishing());
        assertEquals("s-tverskaya", AppTestSupport.settings().getUserPickupStore().get_id());
        assertFalse(AppTestSupport.settings().getIsDelivery());

        // The splash gets a cancelled result with no data, yet must still start the welcome
        // screen, so its next step does not hang on that result here.
        shadowOf(splash).receiveResult(shopsIntent, Activity.RESULT_CANCELED, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
