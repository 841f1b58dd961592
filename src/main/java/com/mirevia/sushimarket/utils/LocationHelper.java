package com.mirevia.sushimarket.utils;

import java.util.List;

public class LocationHelper {

    /**
     * Ray-crossing point-in-polygon on the sphere. The polygon is closed implicitly from the last
     * vertex to the first. An odd number of crossings means inside, and an empty list is never
     * inside.
     */
    public static boolean containsLocation(double latitude, double longitude, List<LocationEntity> polygonLocations, boolean geodesic) {
        final int polySize = polygonLocations.size();
        if (polySize == 0)
            return false;

        double lat3 = Math.toRadians(latitude);
        double lng3 = Math.toRadians(longitude);
        LocationEntity prev = polygonLocations.get(polySize - 1);
        double lat1 = Math.toRadians(prev.getLatitude());
        double lng1 = Math.toRadians(prev.getLongitude());

        int nIntersect = 0;
        for (LocationEntity point2 : polygonLocations) {
            // Longitudes are taken relative to the current edge start and wrapped to [-pi, pi), so
            // edges crossing the antimeridian compare correctly.
            double dLng3 = MathUtil.wrap(lng3 - lng1, -Math.PI, Math.PI);
            // Special case: point equal to vertex is inside.
            if (lat3 == lat1 && dLng3 == 0) {
                return true;
            }

            double lat2 = Math.toRadians(point2.getLatitude());
            double lng2 = Math.toRadians(point2.getLongitude());

            // Offset longitudes by -lng1.
            if (intersects(lat1, lat2, MathUtil.wrap(lng2 - lng1, -Math.PI, Math.PI), lat3, dLng3, geodesic)) {
                ++nIntersect;
            }

            lat1 = lat2;
            lng1 = lng2;
        }
        return ((nIntersect & 1) != 0);
    }

    private static boolean intersects(double lat1, double lat2, double lng2, double lat3, double lng3, boolean geodesic) {
        // Both ends on the same side of lng3.
        if ((lng3 >= 0 && lng3 >= lng2) || (lng3 < 0 && lng3 < lng2)) {
            return false;
        }

        // Point is South Pole.
        if (lat3 <= -Math.PI / 2) {
            return false;
        }

        // Any segment end is a pole.
        if (lat1 <= -Math.PI / 2 || lat2 <= -Math.PI / 2 || lat1 >= Math.PI / 2 || lat2 >= Math.PI / 2) {
            return false;
        }

        // lng2 equal to -pi would put the edge's far end ambiguously on either side, so it is not
        // counted.
        if (lng2 <= -Math.PI) {
            return false;
        }

        // Straight-line latitude interpolation in lat/lng space, used as a quick bound before the
        // exact curve test. For example, lat1=0, lat2=0.2, lng2=0.4, lng3=0.2 gives 0.1.
        double linearLat = (lat1 * (lng2 - lng3) + lat2 * lng3) / lng2;

        // Northern hemisphere and point under lat-lng line.
        if (lat1 >= 0 && lat2 >= 0 && lat3 < linearLat) {
            return false;
        }

        // Southern hemisphere and point above lat-lng line.
        if (lat1 <= 0 && lat2 <= 0 && lat3 >= linearLat) {
            return true;
        }

        // North Pole.
        if (lat3 >= Math.PI / 2) {
            return true;
        }

        // Compare lat3 with latitude on the GC/Rhumb segment corresponding to lng3.
        return geodesic
                ? Math.tan(lat3) >= tanLatGC(lat1, lat2, lng2, lng3)
                : MathUtil.mercator(lat3) >= mercatorLatRhumb(lat1, lat2, lng2, lng3);
    }

    // Tangent of the latitude at lng3 on the great circle through (lat1, 0) and (lat2, lng2).
    private static double tanLatGC(double lat1, double lat2, double lng2, double lng3) {
        return (Math.tan(lat1) * Math.sin(lng2 - lng3) + Math.tan(lat2) * Math.sin(lng3)) / Math.sin(lng2);
    }

    // Mercator latitude at lng3 on the rhumb line through (lat1, 0) and (lat2, lng2).
    private static double mercatorLatRhumb(double lat1, double lat2, double lng2, double lng3) {
        return (MathUtil.mercator(lat1) * (lng2 - lng3) + MathUtil.mercator(lat2) * lng3) / lng2;
    }
}
