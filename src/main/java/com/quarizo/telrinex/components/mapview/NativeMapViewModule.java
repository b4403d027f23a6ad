/*
 * Exposes queries on a map view to JavaScript, each answered through a promise. The @ReactMethod
 * entry points only choose a callback object, with either a number or the call's arguments, and
 * pass it to withMapView. The static resolve, snapshot and apply methods hold the work: they take
 * the arguments, module and promise first and the found MapView2 last. Every answer goes through a
 * PromiseListener, which builds one WritableMap, lets the query fill it and resolves with it, or
 * rejects with E_MAP. The static helpers strings and expression turn JavaScript arrays into the
 * map library's layer lists and filter values.
 */
package com.quarizo.telrinex.components.mapview;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.RenderedQueryGeometry;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.ScreenBox;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.SourceQueryOptions;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.utils.TypeUtils;

import java.util.ArrayList;
import java.util.List;

import app.functions.ConsumerFunction;
import app.mapbox2.ArgumentsPromiseCallback;
import app.mapbox2.ArrayPromiseCallback;
import app.mapbox2.CenterFilter;
import app.mapbox2.FeatureQueryCallback;
import app.mapbox2.MapRegistry;
import app.mapbox2.MapResultCallback;
import app.mapbox2.MapView2;
import app.mapbox2.NativeMapCallback;
import app.mapbox2.SnapshotListener;
import app.mapbox2.StylePromiseCallback;
import kotlin.jvm.internal.Ref;

/**
 * The map view's module for JavaScript. Each call finds the MapView2 of its tag on the UI thread
 * (and rejects when there is none), then runs its query through the callbacks of app.mapbox2; the
 * answer settles the promise through a SnapshotListener. Points are [x, y] in view pixels, boxes
 * [left, top, right, bottom], coordinates [longitude, latitude], filters style expressions.
 */
public final class NativeMapViewModule extends ReactContextBaseJavaModule {

    public static final String NAME = "TELRINEXMapViewModule";

    public NativeMapViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * All calls share this lookup. It moves to the UI thread, truncates the tag to an int and
     * looks it up in MapRegistry. A missing tag, or a view of another type, rejects with
     * E_NO_MAP_VIEW and the call object never runs. The method returns at once, and the promise
     * settles later.
     */
    private static void withMapView(double viewRef, Promise promise, ConsumerFunction call) {
        UiThreadUtil.runOnUiThread(() -> {
            Object view = MapRegistry.id2View.get((int) viewRef);
            if (view instanceof MapView2) {
                call.invoke(view);
            } else {
                promise.reject("E_NO_MAP_VIEW", "No map view has the tag " + (int) viewRef);
            }
        });
    }

    @ReactMethod
    public void getCenter(double viewRef, Promise promise) {
        withMapView(viewRef, promise, new NativeMapCallback(this, promise, 0));
    }

    @ReactMethod
    public void takeSnap(double viewRef, boolean writeToDisk, Promise promise) {
        // The boolean only chooses between the numbers 1 and 2 of the same callback class.
        withMapView(viewRef, promise, new NativeMapCallback(this, promise, writeToDisk ? 1 : 2));
    }

    @ReactMethod
    public void getZoom(double viewRef, Promise promise) {
        withMapView(viewRef, promise, new NativeMapCallback(this, promise, 3));
    }

    @ReactMethod
    public void getCoordinateFromView(double viewRef, ReadableArray atPoint, Promise promise) {
        withMapView(viewRef, promise, new ArgumentsPromiseCallback(atPoint, this, promise, 0));
    }

    @ReactMethod
    public void getPointInView(double viewRef, ReadableArray atCoordinate, Promise promise) {
        withMapView(viewRef, promise, new ArgumentsPromiseCallback(atCoordinate, this, promise, 1));
    }

    @ReactMethod
    public void queryRenderedFeaturesInView(double viewRef, ReadableArray layerIds, Promise promise) {
        // Unlike the point and box queries, this one takes no filter.
        withMapView(viewRef, promise, new ArgumentsPromiseCallback(layerIds, this, promise, 2));
    }

    @ReactMethod
    public void queryRenderedFeaturesAtPoint(double viewRef, ReadableArray atPoint, ReadableArray filter, ReadableArray layerIds, Promise promise) {
        withMapView(viewRef, promise, new ArrayPromiseCallback(atPoint, filter, layerIds, this, promise, 0));
    }

    @ReactMethod
    public void queryRenderedFeaturesInRect(double viewRef, ReadableArray withinRect, ReadableArray filter, ReadableArray layerIds, Promise promise) {
        withMapView(viewRef, promise, new ArrayPromiseCallback(withinRect, filter, layerIds, this, promise, 1));
    }

    @ReactMethod
    public void querySourceFeatures(double viewRef, String sourceId, ReadableArray filter, ReadableArray sourceLayerIds, Promise promise) {
        // Here the filter comes before the source id, the order this constructor takes them in.
        withMapView(viewRef, promise, new ArrayPromiseCallback(filter, sourceId, sourceLayerIds, this, promise));
    }

    @ReactMethod
    public void setSourceVisibility(double viewRef, boolean visible, String sourceId, String sourceLayerId, Promise promise) {
        // StylePromiseCallback is the one callback here built without the module.
        withMapView(viewRef, promise, new StylePromiseCallback(sourceId, sourceLayerId, visible, promise));
    }

    /** takeSnap as base64: a data URI of the PNG under "uri". */
    public static Object snapshotAsBase64(NativeMapViewModule module, Promise promise, MapView2 view) {
        // The snapshot is asynchronous: the promise settles when MapResultCallback receives the
        // image. Passing false here, and true in snapshotToFile, is the only difference between
        // the two methods.
        view.getMapView().snapshot(new MapResultCallback(new PromiseListener(promise), view, false));
        return null;
    }

    /** getCenter: the camera's center as "center": [longitude, latitude]. */
    public static Object resolveCenter(NativeMapViewModule module, Promise promise, MapView2 view) {
        // The camera's current center goes through the same helper as getCoordinateFromView, so
        // both answer under the same key.
        completeWithCenter(promise, view.mMap.getCameraState().getCenter());
        return null;
    }

    /** getZoom: the camera's zoom as "zoom". */
    public static Object resolveZoom(NativeMapViewModule module, Promise promise, MapView2 view) {
        // The zoom is read before complete, so the lambda only writes it; for example, a zoom of
        // 12.5 resolves as {zoom: 12.5}.
        double zoom = view.mMap.getCameraState().getZoom();
        new PromiseListener(promise).complete(map -> {
            ((WritableMap) map).putDouble("zoom", zoom);
            return null;
        });
        return null;
    }

    /** takeSnap to a file: the PNG's file URI under "uri". */
    public static Object snapshotToFile(NativeMapViewModule module, Promise promise, MapView2 view) {
        view.getMapView().snapshot(new MapResultCallback(new PromiseListener(promise), view, true));
        return null;
    }

    /** getCoordinateFromView: the map coordinate under the point [x, y], as "center": [longitude, latitude]. */
    public static Object resolveCoordinateFromView(ReadableArray atPoint, NativeMapViewModule module, Promise promise, MapView2 view) {
        // atPoint[0] is x and atPoint[1] is y in view pixels; for example, [100, 200] asks for the
        // coordinate drawn at x 100, y 200.
        completeWithCenter(promise, view.mMap.coordinateForPixel(new ScreenCoordinate(atPoint.getDouble(0), atPoint.getDouble(1))));
        return null;
    }

    /** getPointInView: where the coordinate [longitude, latitude] is drawn, as "pointInView": [x, y]. */
    public static Object resolvePointInView(ReadableArray atCoordinate, NativeMapViewModule module, Promise promise, MapView2 view) {
        // Element 0 is longitude and element 1 latitude, matching Point.fromLngLat; for example,
        // [13.4, 52.5] is longitude 13.4, latitude 52.5.
        ScreenCoordinate point = view.mMap.pixelForCoordinate(Point.fromLngLat(atCoordinate.getDouble(0), atCoordinate.getDouble(1)));
        new PromiseListener(promise).complete(map -> {
            WritableArray pointInView = Arguments.createArray();
            pointInView.pushDouble(point.getX());
            pointInView.pushDouble(point.getY());
            ((WritableMap) map).putArray("pointInView", pointInView);
            return null;
        });
        return null;
    }

    /** queryRenderedFeaturesInView: the features drawn anywhere in the view in the layers named (all when none), as "data". */
    public static Object resolveRenderedFeaturesInView(ReadableArray layerIds, NativeMapViewModule module, Promise promise, MapView2 view) {
        // The box spans the whole view, from (0, 0) to its width and height in pixels; for
        // example, a 1080 by 1920 view is queried as that whole rectangle. No filter is passed.
        ScreenBox box = new ScreenBox(new ScreenCoordinate(0, 0), new ScreenCoordinate(view.getWidth(), view.getHeight()));
        // The number given to FeatureQueryCallback differs by query: 2 for box queries, 1 for the
        // point query, 0 for source features and 3 for visibility.
        view.mMap.queryRenderedFeatures(new RenderedQueryGeometry(box), new RenderedQueryOptions(strings(layerIds), null),
                new FeatureQueryCallback(new PromiseListener(promise), 2));
        return null;
    }

    /** queryRenderedFeaturesAtPoint: the features drawn at the point that pass the filter, in the layers named, as "data". */
    public static Object resolveRenderedFeaturesAtPoint(ReadableArray atPoint, ReadableArray filter, ReadableArray layerIds, NativeMapViewModule module, Promise promise, MapView2 view) {
        // Here the geometry is a single screen coordinate rather than a box.
        view.mMap.queryRenderedFeatures(new RenderedQueryGeometry(new ScreenCoordinate(atPoint.getDouble(0), atPoint.getDouble(1))),
                new RenderedQueryOptions(strings(layerIds), expression(filter)), new FeatureQueryCallback(new PromiseListener(promise), 1));
        return null;
    }

    /** queryRenderedFeaturesInRect: the features drawn in the box that pass the filter, in the layers named, as "data". */
    public static Object resolveRenderedFeaturesInRect(ReadableArray withinRect, ReadableArray filter, ReadableArray layerIds, NativeMapViewModule module, Promise promise, MapView2 view) {
        // Elements 0 and 1 give the top-left corner and elements 2 and 3 the bottom-right; for
        // example, [10, 20, 110, 220] is a box 100 wide and 200 high.
        ScreenBox box = new ScreenBox(new ScreenCoordinate(withinRect.getDouble(0), withinRect.getDouble(1)),
                new ScreenCoordinate(withinRect.getDouble(2), withinRect.getDouble(3)));
        view.mMap.queryRenderedFeatures(new RenderedQueryGeometry(box), new RenderedQueryOptions(strings(layerIds), expression(filter)),
                new FeatureQueryCallback(new PromiseListener(promise), 2));
        return null;
    }

    /** querySourceFeatures: the source's features that pass the filter, as "data". */
    public static Object resolveSourceFeatures(ReadableArray filter, String sourceId, ReadableArray sourceLayerIds, NativeMapViewModule module, Promise promise, MapView2 view) {
        Value expression = expression(filter);
        // Without a filter, SourceQueryOptions gets Value.nullValue(), while the rendered queries
        // are given plain null.
        view.mMap.querySourceFeatures(sourceId, new SourceQueryOptions(strings(sourceLayerIds), expression == null ? Value.nullValue() : expression),
                new FeatureQueryCallback(new PromiseListener(promise), 0));
        return null;
    }

    /**
     * setSourceVisibility: shows or hides the style's layers of the source (of its source layer
     * when one is named); resolves with an empty map.
     */
    public static Object applySourceVisibility(boolean visible, String sourceId, String sourceLayerId, Promise promise, MapView2 view) {
        Style style = view.mMap.getStyle();
        // The result starts as an error when no style is loaded and as success otherwise; when no
        // layer matches, that starting value is what settles the promise.
        Expected<String, None> result = style == null ? Expected.error("The style is not loaded") : Expected.value(None.INSTANCE);
        // Every layer fed by the source is visited; when sourceLayerId is named, only layers whose
        // "source-layer" property equals it are changed.
        for (String layerId : view.layerIdsOf(sourceId)) {
            if (sourceLayerId == null || sourceLayerId.equals(style.getStyleLayerProperty(layerId, "source-layer").getValue().getContents())) {
                // Each change replaces result, so the outcome sent back is that of the last layer
                // set.
                result = style.setStyleLayerProperty(layerId, "visibility", new Value(visible ? "visible" : "none"));
            }
        }
        // The outcome goes through FeatureQueryCallback with the number 3, the same path as the
        // queries, and so ends in this promise's PromiseListener.
        new FeatureQueryCallback(new PromiseListener(promise), 3).run(result);
        return null;
    }

    private static void completeWithCenter(Promise promise, Point point) {
        // The point is wrapped in a Kotlin ObjectRef because CenterFilter is given the holder, not
        // the point; the lambda then passes it the map to fill.
        Ref.ObjectRef<Point> holder = new Ref.ObjectRef<>();
        holder.element = point;
        new PromiseListener(promise).complete(map -> new CenterFilter(holder, 0).invoke(map));
    }

    private static List<String> strings(ReadableArray array) {
        // Null and empty both become null, so callers never pass an empty list; for example, []
        // and a missing array act alike.
        if (array == null || array.size() == 0) {
            return null;
        }
        ArrayList<String> strings = new ArrayList<>();
        for (int index = 0; index < array.size(); index++) {
            strings.add(array.getString(index));
        }
        return strings;
    }

    private static Value expression(ReadableArray filter) {
        // A non-empty filter array becomes a style-expression Value through TypeUtils.wrapToValue,
        // keeping its nesting; for example, ["==", "type", "park"] becomes one array value. A null
        // or empty filter gives null, which means no filter.
        return filter == null || filter.size() == 0 ? null : TypeUtils.wrapToValue(filter.toArrayList());
    }

    /** Resolves the promise with the map a query's answer writes, or rejects it with the failure. */
    static final class PromiseListener implements SnapshotListener {
        private final Promise promise;

        PromiseListener(Promise promise) {
            this.promise = promise;
        }

        @Override
        public void complete(ConsumerFunction consumer) {
            // Each answer gets a new map, and the consumer fills it before resolve, so the promise
            // resolves with whatever the consumer wrote, even an empty map.
            WritableMap map = Arguments.createMap();
            consumer.invoke(map);
            promise.resolve(map);
        }

        @Override
        public void fail(String message) {
            // Every failure uses the code E_MAP, with the message given by the caller.
            promise.reject("E_MAP", message);
        }
    }
}
