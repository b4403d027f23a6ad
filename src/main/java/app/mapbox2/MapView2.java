package app.mapbox2;

import android.content.Context;
import android.widget.FrameLayout;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.RenderedQueryGeometry;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import N6.x_2;
import map.source.BaseSource;

/**
 * The map component's view: hosts the Mapbox MapView, loads its style and keeps the child features
 * that are put on the map.
 */
public class MapView2 extends FrameLayout {

    public final Context context;
    public final MapboxMap mMap;
    public String styleURL;
    public boolean styleLoaded;
    public ProjectionName projection = ProjectionName.MERCATOR;

    private final MapView mapView;
    private final ArrayList<FeatureEntry> features = new ArrayList<>();
    private Style savedStyle;

    public MapView2(Context context) {
        super(context);
        this.context = context;
        this.mapView = new MapView(context);
        addView(this.mapView);
        this.mMap = this.mapView.getMapboxMap();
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

    /** The last style that finished loading, or null before the first. */
    public Style getSavedStyle() {
        return savedStyle;
    }

    /** Keeps the loaded style and puts back the features that the style change took off. */
    public static void handleStyleLoaded(MapView2 view, Style style) {
        view.savedStyle = style;
        view.styleLoaded = true;
        view.notifyStyleChange(true);
    }

    /** Once a style has loaded, every feature not on the map yet is put on it. */
    public void notifyStyleChange(boolean loaded) {
        if (!loaded) {
            return;
        }
        for (FeatureEntry entry : features) {
            if (!entry.getAddedToMap() && entry.getFeature() != null) {
                entry.getFeature().onMapReady(this);
                entry.setAddedToMap(true);
            }
        }
    }

    public void applyLocalizeLabels() {
    }

    /**
     * Queries the features drawn at the tapped point for the next source id of the queue; the
     * answer (SourceTapCallback) records the hits and calls back here. Ids with no source child on
     * the map are skipped. With the queue done, the tap handler gets the sources hit and their
     * features.
     */
    public void handleTapInSources(LinkedList<String> queue, ScreenCoordinate point, HashMap<String, ArrayList<?>> hits,
                                   ArrayList<BaseSource> hitSources, x_2 handleTap) {
        while (!queue.isEmpty()) {
            String sourceId = queue.removeFirst();
            for (FeatureEntry entry : features) {
                if (entry.getFeature() instanceof BaseSource && sourceId.equals(((BaseSource) entry.getFeature()).getID())) {
                    mMap.queryRenderedFeatures(new RenderedQueryGeometry(point), new RenderedQueryOptions(null, null),
                            new SourceTapCallback(this, queue, point, hits, hitSources, handleTap, (BaseSource) entry.getFeature()));
                    return;
                }
            }
        }
        handleTap.run(hitSources, hits);
    }

    /** Lays the inner map view out again at this view's size. */
    public static void update(MapView2 view) {
        view.post(new MapViewLayoutTask(view, 0));
    }
}
