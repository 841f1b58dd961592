/*
 * Finds one device location and reports it through a two-method listener that gets exactly one
 * callback per request: either a Location or the unavailable signal. requestLastLocation first
 * checks the location manager and the permission. It then picks the freshest cached fix across the
 * enabled providers, and only falls back to a live single-fix request when there is none. The
 * activity passed in is used for system services, permission checks and the main-thread executor.
 */
package com.mirevia.sushimarket.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.List;

/**
 * The app's location source, through the platform's LocationManager.
 */
public class LocationService {

    public interface LocationServiceListener {
        void onLocationUpdate(Location location);

        void onLocationUnavailable();
    }

    private final Activity mActivity;

    public LocationService(Activity activity) {
        mActivity = activity;
    }

    /**
     * Gives the newest last known fix of the enabled providers; without one it asks for a single
     * current fix. Without the location permission, an enabled provider or a fix, the listener
     * gets onLocationUnavailable; onLocationUpdate never gets null.
     */
    @SuppressLint("MissingPermission")
    public void requestLastLocation(LocationServiceListener listener) {
        LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        // The permission check runs only when a manager exists, and getProviders(true) lists
        // enabled providers only.
        List<String> providers = manager == null || !hasPermission() ? null : manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            listener.onLocationUnavailable();
            return;
        }
        Location best = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            // Fixes are ranked by their time alone, not by accuracy; because the comparison is
            // strict, the earlier provider wins on equal timestamps.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            listener.onLocationUpdate(best);
            return;
        }
        // For example, if gps and network are enabled and neither has a cached fix, network is
        // used; without network, the first listed provider is used, whatever it is.
        String provider = providers.contains(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : providers.get(0);
        // With no cancellation signal, the request runs until the platform answers. The callback
        // arrives on the main thread, and a null location there means no fix was obtained.
        LocationManagerCompat.getCurrentLocation(manager, provider, null,
                ContextCompat.getMainExecutor(mActivity), location -> {
                    if (location != null) {
                        listener.onLocationUpdate(location);
                    } else {
                        listener.onLocationUnavailable();
                    }
                });
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
