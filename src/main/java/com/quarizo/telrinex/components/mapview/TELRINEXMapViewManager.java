/*
 * Bridges each React map element to a MapView2: the manager makes the view, files it under its
 * React tag and turns each prop into a queued change that the view runs when the update
 * transaction ends. Most props go through ViewManagerFunction or an applier object, and the static
 * apply methods at the end take a Dynamic together with a map, map view or ornament target.
 * Children are the view's features rather than Android children, and MapEvents from the views
 * reach JavaScript through the manager's handleEvent.
 */
package com.quarizo.telrinex.components.mapview;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;

import java.util.ArrayList;
import java.util.HashMap;

import app.mapbox2.LocalizeLabelsApplier;
import app.mapbox2.MapRegistry;
import app.mapbox2.MapView2;
import app.mapbox2.OrnamentSettings;
import app.mapbox2.ProjectionApplier;
import app.mapbox2.StyleUrlApplier;
import app.mapbox2.TouchListenerInstaller;
import app.mapbox2.ViewManagerFunction;
import app.mapbox2.ViewRemovalHandler;
import app.mapprops.MapPropTarget;
import events.MapEvent;
import events.MapEventHandler;

/**
 * The map view's view manager: makes a MapView2 for each React tag and keeps it by that tag (here
 * and in MapRegistry), takes its props, applied together once an update ends, adds and removes its
 * children and sends its events to JavaScript.
 */
public final class TELRINEXMapViewManager extends ViewGroupManager<MapView2> implements MapEventHandler {

    /**
     * The name JavaScript uses to find this manager; getName returns it.
     */
    public static final String REACT_CLASS = "TELRINEXMapView";

    private final ReactContext reactContext;
    /**
     * Views by React tag, filled in createViewInstance(int, ...) and emptied in
     * onDropViewInstance; MapRegistry.id2View mirrors it for code outside the manager.
     */
    private final HashMap<Integer, MapView2> views = new HashMap<>();

    public TELRINEXMapViewManager(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    /**
     * Returns null for a tag that was never made or has already been dropped.
     */
    public MapView2 getByReactTag(int reactTag) {
        return views.get(reactTag);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public MapView2 createViewInstance(ThemedReactContext context) {
        return new MapView2(context, this);
    }

    @Override
    protected MapView2 createViewInstance(int reactTag, ThemedReactContext context) {
        // The superclass makes the view through the one-argument overload above, which gives the
        // view the manager as its event handler.
        MapView2 view = super.createViewInstance(reactTag, context);
        // Both maps get the same entry, and onDropViewInstance takes both out again by
        // view.getId(), so they stay in step only while the view's id is its tag.
        views.put(reactTag, view);
        MapRegistry.id2View.put(reactTag, view);
        return view;
    }

    @Override
    public void onDropViewInstance(MapView2 view) {
        ViewRemovalHandler removal = new ViewRemovalHandler(this);
        removal.c = view.getId();
        // The two removals come after the handler's calls, so anything those calls reach through
        // getByReactTag or MapRegistry still finds the view.
        removal.a();
        views.remove(view.getId());
        MapRegistry.id2View.remove(view.getId());
    }

    @Override
    protected void onAfterUpdateTransaction(MapView2 view) {
        // The prop setters only queue work with addChange; this runs the queue once all props of
        // the transaction are in, so changes made together are applied together.
        view.applyChanges();
    }

    /** A style URL, or a style's JSON. */
    @ReactProp(name = "styleURL")
    public void setStyleURL(MapView2 view, String styleURL) {
        // The value is stored before the change is queued, so the applier reads the latest URL
        // even when several styleURL updates come in one transaction.
        view.styleURL = styleURL;
        view.addChange(() -> StyleUrlApplier.INSTANCE.invoke(view));
    }

    /** "mercator" or "globe". */
    @ReactProp(name = "projection")
    public void setProjection(MapView2 view, String projection) {
        // Only the exact string "globe" picks the globe; null, "mercator" or any other value, such
        // as "Globe", gives mercator.
        view.projection = "globe".equals(projection) ? ProjectionName.GLOBE : ProjectionName.MERCATOR;
        view.addChange(() -> ProjectionApplier.INSTANCE.invoke(view));
    }

    /** {locale, layerIds}: the language of the labels ("current" for the device's) and the layers to localise (all when left out). */
    @ReactProp(name = "localizeLabels")
    public void setLocalizeLabels(MapView2 view, ReadableMap localizeLabels) {
        // A null prop clears both the locale and the layer list.
        view.localizeLabelsLocale = localizeLabels == null ? null : localizeLabels.getString("locale");
        ArrayList<String> layerIds = null;
        ReadableArray ids = localizeLabels == null ? null : localizeLabels.getArray("layerIds");
        // Left-out layerIds stay null, which stands for all layers; an empty array gives an empty
        // list instead, so no layer is named.
        if (ids != null) {
            layerIds = new ArrayList<>();
            for (int index = 0; index < ids.size(); index++) {
                layerIds.add(ids.getString(index));
            }
        }
        view.localizeLabelsLayerIds = layerIds;
        view.addChange(() -> LocalizeLabelsApplier.INSTANCE.invoke(view));
    }

    @ReactProp(name = "zoomLevel")
    public void setZoomLevel(MapView2 view, Dynamic zoomLevel) {
        // The lambda keeps the Dynamic itself and reads it only when the queued change runs; the
        // target here is the MapboxMap, while the gesture props target the MapView.
        view.addChange(() -> new ViewManagerFunction(0, zoomLevel).invoke(view.getMapboxMap()));
    }

    @ReactProp(name = "scrollEnabled")
    public void setScrollEnabled(MapView2 view, Dynamic enabled) {
        view.addChange(() -> new ViewManagerFunction(5, enabled).invoke(view.getMapView()));
    }

    @ReactProp(name = "zoomEnabled")
    public void setZoomEnabled(MapView2 view, Dynamic enabled) {
        view.addChange(() -> new ViewManagerFunction(3, enabled).invoke(view.getMapView()));
    }

    @ReactProp(name = "rotateEnabled")
    public void setRotateEnabled(MapView2 view, Dynamic enabled) {
        view.addChange(() -> new ViewManagerFunction(1, enabled).invoke(view.getMapView()));
    }

    @ReactProp(name = "pitchEnabled")
    public void setPitchEnabled(MapView2 view, Dynamic enabled) {
        view.addChange(() -> new ViewManagerFunction(2, enabled).invoke(view.getMapView()));
    }

    @ReactProp(name = "compass")
    public void setCompass(MapView2 view, Dynamic settings) {
        setOrnament(view, "MAPBOX_COMPASS_PLUGIN_ID", settings);
    }

    @ReactProp(name = "logo")
    public void setLogo(MapView2 view, Dynamic settings) {
        setOrnament(view, "MAPBOX_LOGO_PLUGIN_ID", settings);
    }

    @ReactProp(name = "scaleBar")
    public void setScaleBar(MapView2 view, Dynamic settings) {
        setOrnament(view, "MAPBOX_SCALEBAR_PLUGIN_ID", settings);
    }

    @ReactProp(name = "attribution")
    public void setAttribution(MapView2 view, Dynamic settings) {
        setOrnament(view, "MAPBOX_ATTRIBUTION_PLUGIN_ID", settings);
    }

    private static void setOrnament(MapView2 view, String pluginId, Dynamic settings) {
        // The ornament is looked up on the MapView by its plugin id when the change runs, not when
        // the prop arrives.
        view.addChange(() -> new ViewManagerFunction(4, settings).invoke(view.getMapView().getPlugin(pluginId)));
    }

    /** True keeps the views around the map (a scroll view) from taking its gestures. */
    @ReactProp(name = "requestDisallowInterceptTouchEvent")
    public void setRequestDisallowInterceptTouchEvent(MapView2 view, boolean disallow) {
        view.addChange(() -> new TouchListenerInstaller(view, disallow ? 0 : 1).invoke(view.getMapView()));
    }

    @Override
    public void addView(MapView2 parent, View child, int index) {
        // Children are kept as features of the view, so a React index is a position in
        // getFeatures, not among the Android children.
        parent.addFeature(child, index);
    }

    @Override
    public int getChildCount(MapView2 parent) {
        return parent.getFeatures().size();
    }

    @Override
    public View getChildAt(MapView2 parent, int index) {
        // React reads each feature through its view.
        return parent.getFeatures().get(index).getView();
    }

    @Override
    public void removeViewAt(MapView2 parent, int index) {
        parent.removeFeatureAt(index);
    }

    @Override
    public void handleEvent(MapEvent event) {
        // Events from every map view go out through this one emitter of the manager's context.
        event.dispatch(reactContext.getJSModule(RCTEventEmitter.class));
    }

    /** zoomLevel: the zoom the camera takes. */
    public static Object applyZoomLevel(Dynamic value, MapboxMap map) {
        // Only the zoom is set, so the camera's center, bearing and pitch stay as they are.
        map.setCamera(new CameraOptions.Builder().zoom(value.asDouble()).build());
        return null;
    }

    /** scrollEnabled: whether dragging moves the map. */
    public static Object applyScrollEnabled(Dynamic value, MapView mapView) {
        gestures(mapView).setScrollEnabled(value.asBoolean());
        return null;
    }

    /** zoomEnabled: whether pinching zooms. */
    public static Object applyZoomEnabled(Dynamic value, MapView mapView) {
        gestures(mapView).setPinchToZoomEnabled(value.asBoolean());
        return null;
    }

    /** rotateEnabled: whether twisting rotates the map. */
    public static Object applyRotateEnabled(Dynamic value, MapView mapView) {
        gestures(mapView).setRotateEnabled(value.asBoolean());
        return null;
    }

    /**
     * An ornament's settings, {enabled, position (a Gravity), margins: {left, top, right, bottom}};
     * what is left out stays as it is.
     */
    public static Object applyOrnament(Dynamic value, MapPropTarget target) {
        ReadableMap map = value.asMap();
        // When enabled is left out it becomes null, and null leaves the ornament's visibility as
        // it is.
        OrnamentSettings settings = new OrnamentSettings(map.hasKey("enabled") ? map.getBoolean("enabled") : null);
        settings.setMargins(map.getMap("margins"));
        if (map.hasKey("position")) {
            settings.setPosition(map.getInt("position"));
        }
        if (settings.getEnabled() != null) {
            target.setEnabled(settings.getEnabled());
        }
        // -1 counts as no position, so the target's position changes only when the prop gave one.
        if (settings.getPosition() != -1) {
            target.setPosition(settings.getPosition());
        }
        ReadableMap margins = settings.getMargins();
        if (margins != null) {
            // Each side left out is written back with its current value, so margins {left: 8} sets
            // the left margin to 8 and keeps the other three.
            target.setMarginLeft(margins.hasKey("left") ? (float) margins.getDouble("left") : target.getMarginLeft());
            target.setMarginTop(margins.hasKey("top") ? (float) margins.getDouble("top") : target.getMarginTop());
            target.setMarginRight(margins.hasKey("right") ? (float) margins.getDouble("right") : target.getMarginRight());
            target.setMarginBottom(margins.hasKey("bottom") ? (float) margins.getDouble("bottom") : target.getMarginBottom());
        }
        return null;
    }

    /** pitchEnabled: whether a two-finger drag tilts the map. */
    public static Object applyPitchEnabled(Dynamic value, MapView mapView) {
        gestures(mapView).setPitchEnabled(value.asBoolean());
        return null;
    }

    private static GesturesPlugin gestures(MapView mapView) {
        // The gestures plugin is looked up by its id on every call, and the result is used as a
        // GesturesPlugin.
        return mapView.getPlugin("MAPBOX_GESTURES_PLUGIN_ID");
    }
}
