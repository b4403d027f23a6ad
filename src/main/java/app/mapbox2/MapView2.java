/*
 * Wraps a Mapbox MapView in a FrameLayout so React manages the map as one view. Children arrive
 * through addFeature and live in features, in child order: map plugins attach once a style has
 * loaded, and other views are drawn over the map. Prop changes queue through addChange and run
 * together in applyChanges. A tap goes from onMapClick into handleTapInSources, which queries one
 * source at a time and is re-entered by SourceTapCallback until its queue is empty. moveTo turns a
 * CameraTarget into CameraOptions, and applyLocalizeLabels rewrites the text-field expressions of
 * the style's layers.
 */
package app.mapbox2;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.RenderedQueryGeometry;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.Style;
import com.mapbox.maps.StylePropertyValueKind;
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.bridge.MixedHandler;
import app.model.CameraTarget;
import app.viewport.Viewport;
import com.quarizo.telrinex.components.annotation.PointAnnotations;
import components.AbstractMapPlugin;
import components.MapUnmountReason;
import events.MapEvent;
import events.MapEventHandler;
import localized.names.NameKeys;
import map.source.BaseSource;
import support.LatLng;

/**
 * The map component's view: hosts the Mapbox MapView, loads its style, keeps the child features
 * that are put on the map, routes taps to its sources and is the viewport the camera moves in.
 */
public class MapView2 extends FrameLayout implements Viewport {

    public final Context context;
    /**
     * Taken once from the inner view in the constructor; every query and camera change in this
     * class goes through it.
     */
    public final MapboxMap mMap;
    public String styleURL;
    /**
     * handleStyleLoaded sets this to true, and nothing in this class sets it back to false.
     * addFeature reads it to decide whether a new plugin attaches at once or waits.
     */
    public boolean styleLoaded;
    public ProjectionName projection = ProjectionName.MERCATOR;
    /** The language of the labels ("current" for the device's), null to leave them; and the layers to localise, null for all. */
    public String localizeLabelsLocale;
    public List<String> localizeLabelsLayerIds;

    private final MapView mapView;
    /**
     * Indexes match the React children, including plain views. Later entries count as higher for
     * taps, because onMapClick reverses this order.
     */
    private final ArrayList<FeatureEntry> features = new ArrayList<>();
    /** The prop changes of the current update, applied together at its end. */
    private final ArrayList<Runnable> changes = new ArrayList<>();
    private final MapEventHandler eventHandler;
    private Style savedStyle;
    private PointAnnotations pointAnnotations;

    public MapView2(Context context, MapEventHandler eventHandler) {
        super(context);
        this.context = context;
        this.eventHandler = eventHandler;
        this.mapView = new MapView(context);
        // The MapView is this layout's first child, so views added later through addFeature are
        // drawn on top of it.
        addView(this.mapView);
        this.mMap = this.mapView.getMapboxMap();
        this.mapView.<GesturesPlugin>getPlugin("MAPBOX_GESTURES_PLUGIN_ID").addOnMapClickListener(this::onMapClick);
    }

    public MapView getMapView() {
        return mapView;
    }

    public MapboxMap getMapboxMap() {
        return mMap;
    }

    public ArrayList<FeatureEntry> getFeatures() {
        return features;
    }

    /** The point annotations of this map, made with the first. */
    public PointAnnotations getPointAnnotations() {
        if (pointAnnotations == null) {
            pointAnnotations = new PointAnnotations(this);
        }
        return pointAnnotations;
    }

    /** The last style that finished loading, or null before the first. */
    public Style getSavedStyle() {
        return savedStyle;
    }

    /**
     * Keeps the loaded style, puts back the features that the style change took off, applies the
     * projection and the label language to it and tells JavaScript.
     */
    public static void handleStyleLoaded(MapView2 view, Style style) {
        // styleLoaded is set before the waiting features are attached, so any addFeature call from
        // this point on attaches its plugin directly instead of queueing it.
        view.savedStyle = style;
        view.styleLoaded = true;
        view.notifyStyleChange(true);
        ProjectionApplier.INSTANCE.invoke(view);
        LocalizeLabelsApplier.INSTANCE.invoke(view);
        // Sent last, so JavaScript hears of the style only after features, projection and label
        // language have been applied. The view id tells which map sent it.
        view.eventHandler.handleEvent(new MapEvent(view.getId(), "topMapChange", "didfinishloadingstyle", Arguments.createMap()));
    }

    /** Once a style has loaded, every feature not on the map yet is put on it. */
    public void notifyStyleChange(boolean loaded) {
        if (!loaded) {
            return;
        }
        for (FeatureEntry entry : features) {
            // Only entries with a plugin that are not yet marked as added get attached. The mark
            // keeps a later style load from attaching the same plugin twice.
            if (!entry.getAddedToMap() && entry.getFeature() != null) {
                entry.getFeature().onMapReady(this);
                entry.setAddedToMap(true);
            }
        }
    }

    /** Keeps a prop change until the update ends. */
    public void addChange(Runnable change) {
        changes.add(change);
    }

    /** Applies the prop changes of the update that ends, in the order they came. */
    public void applyChanges() {
        // The list is cleared only after every change has run. If one change throws, all of them
        // stay queued, including those already run, and run again on the next call.
        for (Runnable change : changes) {
            change.run();
        }
        changes.clear();
    }

    /** A child at [index]: a map feature goes on the map once a style has loaded, any other view is shown over the map. */
    public void addFeature(View child, int index) {
        // Only AbstractMapPlugin children count as map features. Any other child still gets an
        // entry with a null feature, so list indexes stay aligned with the React child indexes.
        AbstractMapPlugin feature = child instanceof AbstractMapPlugin ? (AbstractMapPlugin) child : null;
        FeatureEntry entry = new FeatureEntry(feature, child);
        // index must be between 0 and size, or ArrayList.add throws IndexOutOfBoundsException.
        // With two entries, index 2 appends and index 0 puts the child first, making it the lowest
        // for taps.
        features.add(index, entry);
        if (feature == null) {
            addView(child);
        } else if (styleLoaded) {
            feature.onMapReady(this);
            entry.setAddedToMap(true);
        }
    }

    /** Takes the child at [index] off the map or out of the view. */
    public void removeFeatureAt(int index) {
        // The entry leaves the list whatever its kind. A plugin that was never attached, because
        // no style had loaded yet, is dropped without a call to onMapUnloaded.
        FeatureEntry entry = features.remove(index);
        if (entry.getFeature() == null) {
            removeView(entry.getView());
        } else if (entry.getAddedToMap()) {
            entry.getFeature().onMapUnloaded(this, MapUnmountReason.REMOVE);
        }
    }

    /**
     * Shows the labels of the style's text layers in the chosen language: each name key their
     * text-field reads (NameKeys) becomes that language's name, falling back to the plain name. A
     * language with no name key of its own keeps "name".
     */
    public void applyLocalizeLabels() {
        Style style = mMap.getStyle();
        // Returns without any change while the map has no style or no language is set.
        if (style == null || localizeLabelsLocale == null) {
            return;
        }
        // "current" becomes the device default as a language tag, such as "en-US".
        String language = "current".equals(localizeLabelsLocale) ? Locale.getDefault().toLanguageTag() : localizeLabelsLocale;
        List<String> keys = new ArrayList<>(Arrays.asList(NameKeys.nameKeysFull));
        keys.addAll(Arrays.asList(NameKeys.nameKeysShort));
        // Tries the whole tag first, then only its primary language. For "pt-BR" the key is
        // "name_pt-BR" if that is listed, otherwise "name_pt".
        String key = keys.contains("name_" + language) ? "name_" + language : "name_" + language.split("-")[0];
        // Builds ["coalesce", ["get", key], ["get", "name"]]: a feature's name in that language
        // where it has one, its plain name otherwise. If even the shortened key is not listed,
        // both branches read "name".
        Value localized = new Value(Arrays.asList(new Value("coalesce"), nameValue(keys.contains(key) ? key : "name"), nameValue("name")));
        for (String layerId : style.getStyleLayers().keySet()) {
            if (localizeLabelsLayerIds == null || localizeLabelsLayerIds.contains(layerId)) {
                com.mapbox.maps.StylePropertyValue field = style.getStyleLayerProperty(layerId, "text-field");
                // Layers with no text-field, such as fills or lines, report UNDEFINED and are left
                // alone.
                if (field.getKind() != StylePropertyValueKind.UNDEFINED) {
                    style.setStyleLayerProperty(layerId, "text-field", localize(field.getValue(), localized, keys));
                }
            }
        }
    }

    private static Value nameValue(String key) {
        return new Value(Arrays.asList(new Value("get"), new Value(key)));
    }

    /** The value with each read of a name key (["get", key] or "{key}") replaced by the localised name. */
    @SuppressWarnings("unchecked")
    private static Value localize(Value value, Value localized, List<String> keys) {
        Object contents = value.getContents();
        // A string token counts only when it starts with "{" and is a known key once every brace
        // is removed. "{name}" is replaced; "{name} road" is not, because "name road" is no key.
        if (contents instanceof String && ((String) contents).startsWith("{") && keys.contains(((String) contents).replaceAll("[{}]", ""))) {
            return localized;
        }
        if (!(contents instanceof List)) {
            return value;
        }
        List<Value> items = (List<Value>) contents;
        // Only a bare two-item get matches. ["get", key, object] is not replaced whole, but its
        // items are still walked.
        if (items.size() == 2 && "get".equals(items.get(0).getContents()) && keys.contains(items.get(1).getContents())) {
            return localized;
        }
        // Any other list is rebuilt item by item, so name reads nested at any depth, for example
        // inside format or concat, are replaced too.
        ArrayList<Value> replaced = new ArrayList<>();
        for (Value item : items) {
            replaced.add(localize(item, localized, keys));
        }
        return new Value(replaced);
    }

    /**
     * A click on the map: the source children, top one first, are asked in turn what they draw
     * there; the top source hit sends the press with its features.
     */
    private boolean onMapClick(Point point) {
        LinkedList<String> queue = new LinkedList<>();
        for (FeatureEntry entry : features) {
            if (entry.getFeature() instanceof BaseSource) {
                // addFirst reverses the order of features, so the highest source comes first.
                // Sources A then B give the queue [B, A].
                queue.addFirst(((BaseSource) entry.getFeature()).getID());
            }
        }
        // The tap is converted to screen pixels once; every source query and the press event use
        // this same point.
        ScreenCoordinate screenPoint = mMap.pixelForCoordinate(point);
        // Each tap starts with a fresh hit map and hit list. The handler runs after the last query
        // answers, which can be after this method has returned.
        handleTapInSources(queue, screenPoint, new HashMap<>(), new ArrayList<>(), (hitSources, hits) -> {
            if (!hitSources.isEmpty()) {
                // Only the first source in hitSources gets the press; any other source that was
                // hit is not told.
                BaseSource source = hitSources.get(0);
                source.emitLayerPress(new MixedHandler(hits.get(source.getID()), new LatLng(point.latitude(), point.longitude()),
                        new PointF((float) screenPoint.getX(), (float) screenPoint.getY()), 0));
            }
        });
        // Reports every click as handled, whether or not a source was hit.
        return true;
    }

    /**
     * Queries the features drawn at the tapped point for the next source id of the queue, in the
     * style's layers of that source; the answer (SourceTapCallback) records the hits and calls back
     * here. Ids with no source child on the map are skipped. With the queue done, the tap handler
     * gets the sources hit and their features.
     */
    public void handleTapInSources(LinkedList<String> queue, ScreenCoordinate point, HashMap<String, ArrayList<?>> hits,
                                   ArrayList<BaseSource> hitSources, SourceTapHandler handleTap) {
        while (!queue.isEmpty()) {
            String sourceId = queue.removeFirst();
            for (FeatureEntry entry : features) {
                if (entry.getFeature() instanceof BaseSource && sourceId.equals(((BaseSource) entry.getFeature()).getID())) {
                    // Only this source's own layers are queried, so features of other sources
                    // under the tap do not count as its hits.
                    mMap.queryRenderedFeatures(new RenderedQueryGeometry(point), new RenderedQueryOptions(layerIdsOf(sourceId), null),
                            new SourceTapCallback(this, queue, point, hits, hitSources, handleTap, (BaseSource) entry.getFeature()));
                    // Returning here leaves the rest of the queue to the callback. Without the
                    // return, every source would be queried at once and handleTap could run before
                    // their answers arrived.
                    return;
                }
            }
        }
        // Reached directly when no queued id matches a child. An empty queue, as on a map with no
        // sources, gives handleTap an empty list and map.
        handleTap.run(hitSources, hits);
    }

    /** The ids of the loaded style's layers that draw the source. */
    public List<String> layerIdsOf(String sourceId) {
        ArrayList<String> layerIds = new ArrayList<>();
        Style style = mMap.getStyle();
        if (style != null) {
            for (String layerId : style.getStyleLayers().keySet()) {
                // Every layer is scanned on each call. A layer whose source contents differ from
                // the id, including one with no source, is left out.
                if (sourceId.equals(style.getStyleLayerProperty(layerId, "source").getValue().getContents())) {
                    layerIds.add(layerId);
                }
            }
        }
        return layerIds;
    }

    /**
     * Puts the camera at the stop: its bounds fitted in the view less the padding, or its center and
     * zoom, with its heading and pitch; then runs the stop's callback.
     */
    @Override
    public void moveTo(CameraTarget stop) {
        // EdgeInsets takes top, left, bottom, right in that order, which is why the getters are
        // called in this sequence.
        EdgeInsets padding = new EdgeInsets(pixels(stop.getPaddingTop()), pixels(stop.getPaddingLeft()),
                pixels(stop.getPaddingBottom()), pixels(stop.getPaddingRight()));
        CameraOptions options;
        // Bounds take precedence over center and zoom when both are set.
        if (stop.getBounds() != null) {
            LatLng southWest = stop.getBounds().getFirst();
            LatLng northEast = stop.getBounds().getSecond();
            // cameraForCoordinates works out center and zoom from the two corners, the padding and
            // the map's current size. Heading and pitch pass through and may be null.
            options = mMap.cameraForCoordinates(Arrays.asList(Point.fromLngLat(southWest.getLongitude(), southWest.getLatitude()),
                    Point.fromLngLat(northEast.getLongitude(), northEast.getLatitude())), padding, stop.getHeading(), stop.getPitch());
        } else {
            LatLng center = stop.getCenter();
            // A null center, zoom, heading or pitch leaves that part of the camera unchanged,
            // because unset CameraOptions fields are not applied.
            options = new CameraOptions.Builder().center(center == null ? null : Point.fromLngLat(center.getLongitude(), center.getLatitude()))
                    .padding(padding).zoom(stop.getZoom()).bearing(stop.getHeading()).pitch(stop.getPitch()).build();
        }
        // setCamera moves without animation, so the callback, which runs next on this thread,
        // finds the camera already at the stop.
        mMap.setCamera(options);
        if (stop.getCallback() != null) {
            stop.getCallback().run();
        }
    }

    /**
     * Padding is passed through unchanged as pixels, and a null side becomes 0. A top of 20 with a
     * null left gives insets of 20 and 0.
     */
    private static double pixels(Integer padding) {
        return padding == null ? 0 : padding;
    }

    /** React lays out only this view: the inner map view is measured and laid out again after each request. */
    @Override
    public void requestLayout() {
        // mapView is still null while the super constructor runs, so a call from there has to skip
        // the post.
        super.requestLayout();
        if (mapView != null) {
            // Posted rather than run now, so the inner view is laid out on a later pass of the UI
            // thread's queue, after this request returns.
            post(new MapViewLayoutTask(this, 1));
        }
    }

    /** Lays the inner map view out again at this view's size. */
    public static void update(MapView2 view) {
        // Queues the same layout task with kind 0; like requestLayout, it only posts the work to
        // the view's handler.
        view.post(new MapViewLayoutTask(view, 0));
    }
}
