/*
 * Opens the address map for a new Moscow address and waits until both delivery zones are drawn.
 * The test moves a camera position that a shadowed MapView reports and presses save twice. A point
 * outside the zones must bring up the no-delivery dialog and save nothing. A point inside must
 * close the screen with RESULT_OK and save the address with those coordinates and its zone's
 * delivery price. The shadow wraps the map's delegate in a proxy so that getCameraPosition returns
 * the static target while every other call reaches the fake map.
 */
package com.mirevia.sushimarket.screens.addressmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.managers.addresses.Address;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;
import com.mirevia.sushimarket.maps.FakeMaps;
import com.mirevia.sushimarket.maps.ShadowMapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import shopbackend.ShopBackend;

/** The address on the map: the zones drawn, a point outside them refused, a point inside saved with the address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressMapActivityTest.ShadowMapViewWithCamera.class)
public class AddressMapActivityTest {

    /** Where the map's camera stands, as the user left it by dragging. */
    static LatLng cameraTarget;

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        // Drops polygons from earlier tests, so the count of two is this screen's zones alone.
        FakeMaps.reset();
        backend = AppTestSupport.startBackend();
        // Makes Moscow the chosen city before the screen opens, since the address and zones belong
        // to Moscow.
        AppTestSupport.chooseCity("msk", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pointOutsideZonesRefusedPointInsideSaved() {
        Address address = new Address();
        address.setCityId("msk");
        address.setCity("Москва");
        address.setStreet("Неизвестная улица");
        address.setBuilding("1");
        address.setFlat("5");
        // The screen gets the address as an extra plus an index of -1; the saved list starts
        // empty, as the later count of 0 shows.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddressMapActivity.class)
                .putExtra(AddressMapActivity.ADDRESS, address)
                .putExtra(AddressMapActivity.ADDRESS_INDEX, -1);
        AddressMapActivity activity = Robolectric.buildActivity(AddressMapActivity.class, intent).setup().get();
        // The zones come from the backend asynchronously; two polygons means both Moscow zones are
        // on the map.
        AppTestSupport.waitFor(() -> FakeMaps.polygons.size() == 2 ? true : null);
        assertTrue(((TextView) activity.findViewById(R.id.address)).getText().toString().contains("Неизвестная улица"));

        // A point outside both drawn zones, so saving must be refused with a dialog.
        cameraTarget = new LatLng(55.982, 37.176);
        activity.findViewById(R.id.save_coordinates).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? true : null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_message);
        assertEquals(activity.getString(R.string.no_delivery_this_address), message.getText().toString());
        // Closing the dialog must leave the screen open and the saved list empty.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        ApplicationAddresses addresses = Application.getComponent().provideApplicationAddresses();
        assertEquals(0, addresses.getAddressCount());
        assertFalse(activity.isFinishing());

        // A point inside a zone, so saving must succeed and close the screen.
        cameraTarget = new LatLng(55.76, 37.61);
        activity.findViewById(R.id.save_coordinates).performClick();
        AppTestSupport.waitFor(() -> activity.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, addresses.getAddressCount());
        // The first stored coordinate is the latitude the camera stood at, 55.76, compared to
        // within 1e-9.
        assertEquals(55.76, addresses.getAddressByIndex(0).getCoordinates()[0], 1e-9);
        // The delivery price of the zone holding the point, 150 roubles, is stored with the
        // address.
        assertEquals(150.0, addresses.getCalculateDelivery().getDeliveryPriceRub(), 1e-9);
    }

    /** The maps stand-in, with a camera that stands at {@link #cameraTarget}. */
    @Implements(MapView.class)
    public static class ShadowMapViewWithCamera extends ShadowMapView {
        @Implementation
        @Override
        protected void getMapAsync(OnMapReadyCallback callback) {
            // Lets the parent shadow produce its fake map, then hands the screen's callback the
            // wrapped map instead.
            super.getMapAsync(map -> callback.onMapReady(withCamera(map)));
        }

        /**
         * Finds GoogleMap's delegate field by its type through reflection and builds a new
         * GoogleMap over a proxy of that delegate. The proxy answers getCameraPosition with
         * cameraTarget at zoom 17, tilt 0 and bearing 0, and passes every other call to the
         * original delegate.
         */
        private static GoogleMap withCamera(GoogleMap map) {
            try {
                IGoogleMapDelegate delegate = null;
                for (Field f : GoogleMap.class.getDeclaredFields()) {
                    if (f.getType() == IGoogleMapDelegate.class) {
                        f.setAccessible(true);
                        delegate = (IGoogleMapDelegate) f.get(map);
                    }
                }
                IGoogleMapDelegate inner = delegate;
                return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                        new Class<?>[] {IGoogleMapDelegate.class}, (self, m, args) -> {
                            if (m.getName().equals("getCameraPosition")) return new CameraPosition(cameraTarget, 17f, 0f, 0f);
                            try {
                                return m.invoke(inner, args);
                            } catch (InvocationTargetException e) {
                                // Rethrows the delegate's own exception rather than the reflective
                                // wrapper, so callers see what the fake map threw.
                                throw e.getCause();
                            }
                        }));
            } catch (IllegalAccessException e) {
                // A field that cannot be read fails the test outright instead of leaving the
                // screen with an unwrapped map.
                throw new AssertionError(e);
            }
        }
    }
}
