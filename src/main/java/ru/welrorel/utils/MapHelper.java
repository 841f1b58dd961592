/*
 * Computes the great-circle distance in kilometres between two map coordinates with the haversine
 * formula.
 */
package ru.welrorel.utils;

import com.google.android.gms.maps.model.LatLng;

public class MapHelper {

    public static double calculationByDistance(LatLng startPosition, LatLng endPosition) {
        double Radius = 6371;// radius of earth in Km
        if (startPosition == null || endPosition == null) {
            // -1 signals a missing point, since any real distance is zero or more.
            return -1;
        }
        double lat1 = startPosition.latitude;
        double lon1 = startPosition.longitude;
        double lat2 = endPosition.latitude;
        double lon2 = endPosition.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2)
                * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        // Example: (0,0) to (0,1) gives dLon ≈ 0.017453 rad and c ≈ 0.017453, so about 6371 ×
        // 0.017453 ≈ 111.2 km.
        return Radius * c;
    }

}
