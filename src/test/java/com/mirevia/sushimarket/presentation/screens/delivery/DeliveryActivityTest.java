/*
 * Clears the FakeMaps recorder, starts the backend and chooses Moscow for delivery, then places
 * the user at a fixed point and opens DeliveryActivity with the map view shadowed. It waits until
 * the map has recorded two zone polygons and a marker, then checks the first polygon's point count
 * and the marker's title and snippet, which give the zone's delivery cost and minimum order.
 */
package com.mirevia.sushimarket.presentation.screens.delivery;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.MarkerOptions;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.maps.FakeMaps;
import com.mirevia.sushimarket.maps.ShadowMapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopbackend.ShopBackend;

/** Delivery zones: the city's zones drawn on the map, and the zone under the user's position told with its prices. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class)
public class DeliveryActivityTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        // FakeMaps keeps its polygons and markers in static lists, so they are cleared before each
        // test.
        FakeMaps.reset();
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void zonesDrawnAndUserZoneToldWithPrices() {
        // The position is set before the screen opens, so the marker is placed for the zone under
        // this point.
        AppTestSupport.standAt(55.6, 37.4);

        Robolectric.buildActivity(DeliveryActivity.class).setup();
        AppTestSupport.waitFor(() -> FakeMaps.polygons.size() == 2 ? true : null);
        assertEquals(4, FakeMaps.polygons.get(0).getPoints().size());

        MarkerOptions marker = AppTestSupport.waitFor(() -> FakeMaps.markers.isEmpty() ? null : FakeMaps.markers.get(0));
        assertEquals("Стоимость доставки 299 ₽", marker.getTitle());
        assertEquals("Минимальная сумма заказа 1 500 ₽", marker.getSnippet());
    }
}
