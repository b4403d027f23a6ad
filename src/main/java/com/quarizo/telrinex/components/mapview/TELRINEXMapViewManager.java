package com.quarizo.telrinex.components.mapview;

import com.facebook.react.bridge.Dynamic;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

import java.util.HashMap;

import app.mapbox2.MapView2;
import app.mapprops.MapPropTarget;

/**
 * The map view's view manager: keeps its views by React tag. Its deferred prop setters (a to f)
 * are not part of this build yet, so each one says so.
 */
public final class TELRINEXMapViewManager {

    private final HashMap<Integer, MapView2> views = new HashMap<>();

    public MapView2 getByReactTag(int reactTag) {
        return views.get(reactTag);
    }

    private static Object notBuilt(String name) {
        throw new UnsupportedOperationException("TELRINEXMapViewManager." + name + " is not built yet");
    }

    public static Object a(Dynamic value, MapboxMap map) {
        return notBuilt("a");
    }

    public static Object b(Dynamic value, MapView mapView) {
        return notBuilt("b");
    }

    public static Object c(Dynamic value, MapView mapView) {
        return notBuilt("c");
    }

    public static Object d(Dynamic value, MapView mapView) {
        return notBuilt("d");
    }

    public static Object e(Dynamic value, MapPropTarget target) {
        return notBuilt("e");
    }

    public static Object f(Dynamic value, MapView mapView) {
        return notBuilt("f");
    }
}
