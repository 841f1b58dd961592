/*
 * Builds a GoogleMap whose delegates are reflection proxies from one handler, so map code can run
 * with no Play services installed. Every call is logged in calls, and options passed as arguments
 * are collected into static lists that tests read back. Results come from defaultValue: zero-like
 * primitives, a wrapped description for factory results, a stored wrapper for the getters, or a
 * new proxy for any interface return, so chains like addMarker(...).setTag(...) work. The lists
 * are static and shared, so reset must run between tests.
 */
package com.mirevia.sushimarket.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test stand-in for the host's part (Google Play services): a GoogleMap with no Play services behind it: the delegate interfaces (AIDL-style IInterfaces) are
 * java.lang.reflect.Proxy objects. Every call on any of them is recorded; what the app added can be read back.
 */
public final class FakeMaps {
    /**
     * Filled whenever any proxy receives options of these types. Only reset clears them.
     */
    public static final List<MarkerOptions> markers = new ArrayList<>();
    public static final List<PolygonOptions> polygons = new ArrayList<>();
    public static final List<PolylineOptions> polylines = new ArrayList<>();
    public static final List<String> camera = new ArrayList<>();   // "newLatLngZoom[lat/lng: (55.7,37.6), 12.0]"
    public static final List<String> calls = new ArrayList<>();    // every delegate call, for debugging

    private FakeMaps() {}

    public static void reset() {
        // Each list is cleared separately, so nothing from an earlier test stays behind.
        markers.clear(); polygons.clear(); polylines.clear(); camera.clear(); calls.clear();
    }

    /** Stands in for MapsInitializer.initialize(): CameraUpdateFactory and BitmapDescriptorFactory get fakes. */
    public static void initializeFactories() {
        // Proxies tagged camera and bitmap are passed to the factories, and defaultValue answers
        // their factory methods with wrapped descriptions.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, "camera"));
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi.class, "bitmap"));
    }

    public static GoogleMap newGoogleMap() {
        // The factories are set again for each new map, so camera updates made by the map code go
        // through the camera proxy.
        initializeFactories();
        return new GoogleMap(proxy(IGoogleMapDelegate.class, "map"));
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, String tag) {
        // One slot per proxy, shared by all calls on that proxy. It holds the last wrapper
        // argument, which the later IObjectWrapper getters on that proxy return.
        Object[] lastWrapper = new Object[1];   // e.g. Marker.setTag(x) followed by getTag()
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, m, args) -> {
            String name = m.getName();
            // Object methods are answered by identity and are not logged. toString gives the tag
            // and an identity hash.
            if (m.getDeclaringClass() == Object.class) {
                switch (name) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return tag + "@" + Integer.toHexString(System.identityHashCode(self));
                }
            }
            calls.add(tag + "." + name + (args == null ? "[]" : Arrays.toString(args)));
            if (args != null) {
                for (Object a : args) {
                    if (a instanceof MarkerOptions) markers.add((MarkerOptions) a);
                    else if (a instanceof PolygonOptions) polygons.add((PolygonOptions) a);
                    else if (a instanceof PolylineOptions) polylines.add((PolylineOptions) a);
                    else if (a instanceof IObjectWrapper) {
                        // On the map, a Camera method gets a wrapper made by the camera proxy, and
                        // unwrapping it gives that update's description string. Every other
                        // wrapper argument goes into the slot.
                        if (tag.equals("map") && name.contains("Camera")) camera.add(String.valueOf((Object) ObjectWrapper.unwrap((IObjectWrapper) a)));
                        else lastWrapper[0] = a;
                    }
                }
            }
            // asBinder gets null, so no Binder is ever needed.
            if (name.equals("asBinder")) return null;
            return defaultValue(m, tag, args, lastWrapper[0]);
        });
    }

    private static Object defaultValue(Method m, String tag, Object[] args, Object lastWrapper) {
        Class<?> r = m.getReturnType();
        // Primitive and String returns get zero, false or empty values, so setters and queries on
        // any delegate never fail.
        if (r == void.class) return null;
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == long.class) return 0L;
        if (r == float.class) return 0f;
        if (r == double.class) return 0d;
        if (r == String.class) return "";
        if (r == IObjectWrapper.class) {   // factory results (camera updates, bitmap descriptors) or a stored tag
            // Factory results wrap the method name and arguments, which lets camera and describe
            // read back which factory call made an update.
            if (tag.equals("camera") || tag.equals("bitmap")) {
                return ObjectWrapper.wrap(m.getName() + (args == null ? "[]" : Arrays.toString(args)));
            }
            // Without a stored wrapper, a getter returns wrap(null), so getTag() before any setTag
            // reads back null.
            return lastWrapper != null ? lastWrapper : ObjectWrapper.wrap(null);
        }
        // Each call returns a new proxy tagged with the method name, so its calls are logged under
        // names like "addMarker.", and each returned object has its own slot.
        if (r.isInterface()) return proxy(r, m.getName());   // Marker / Polygon / UiSettings ... delegates
        // Any other class, such as a non-primitive value type, comes back null.
        return null;
    }

    /** Convenience for tests: CameraUpdate -> the factory call that made it. */
    public static String describe(CameraUpdate u) {
        // The CameraUpdate's wrapper comes from the camera proxy, so unwrapping it gives the
        // description string recorded at creation.
        return String.valueOf((Object) ObjectWrapper.unwrap(u.zza()));
    }
}
