/*
 * Lets any screen that embeds a MapView run its full lifecycle under Robolectric while this shadow
 * is in use. Every lifecycle call lands in an empty body, so nothing about the map's state needs
 * to be set up first. getMapAsync builds one fake map per view on first use and hands it to the
 * caller on a later main-looper turn, so tests must idle the main looper before the callback runs.
 */
package com.mirevia.sushimarket.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Test stand-in for the host's part (Google Play services): MapView: lifecycle calls are no-ops, getMapAsync delivers a FakeMaps GoogleMap. */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {
    /**
     * Filled on the first getMapAsync and then reused, so one view always returns the same
     * GoogleMap.
     */
    private GoogleMap map;

    /**
     * Empty bodies let an activity forward each lifecycle step to its map view without the maps
     * library doing any work.
     */
    @Implementation protected void onCreate(Bundle savedInstanceState) {}
    @Implementation protected void onStart() {}
    @Implementation protected void onResume() {}
    @Implementation protected void onPause() {}
    @Implementation protected void onStop() {}
    @Implementation protected void onDestroy() {}
    @Implementation protected void onLowMemory() {}
    @Implementation protected void onSaveInstanceState(Bundle outState) {}

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // Creating the map lazily means repeated callers share one instance and any state set on
        // it.
        if (map == null) map = FakeMaps.newGoogleMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));  // async, like the real one
    }
}
