/*
 * Base for a map source child. It collects the id, the tile location and extra source values from
 * the component's props. On onMapReady it turns them into a style source through the subclass's
 * buildSource and binds that source to the map's style; on onMapUnloaded it removes the source by
 * id again. getSourceValues merges the tile templates into a copy of the stored values, so reading
 * never changes the stored map. The remembered map is set between those two calls and is null
 * outside them.
 */
package map.source;

import android.content.Context;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.MixedHandler;
import app.mapbox2.MapView2;
import components.AbstractMapPlugin;
import components.MapUnmountReason;
import sources.GeoJsonSourceHolder;

/**
 * A source child of the map view: its id, its tiles (a TileJSON URL or tile URL templates), its
 * other source values and the map it is put on.
 */
public abstract class BaseSource extends AbstractMapPlugin {
    public String sourceId;
    public String url;
    public List<String> tileUrlTemplates = new ArrayList<>();
    /**
     * Raw values keyed by source property name; getSourceValues works on a copy of this map.
     */
    public final HashMap<String, Value> sourceValues = new HashMap<>();

    /** The map this source is on, null while it is on none. */
    private MapboxMap mapboxMap;

    public BaseSource(Context context) {
        super(context);
    }

    public String getID() {
        return sourceId;
    }

    public String getURL() {
        return url;
    }

    public List<String> getTileUrlTemplates() {
        return tileUrlTemplates;
    }

    /** The source values, with the tile URL templates as "tiles" when there are any. */
    public Map<String, Value> getSourceValues() {
        // A copy, so adding "tiles" below leaves sourceValues untouched.
        HashMap<String, Value> values = new HashMap<>(sourceValues);
        if (!tileUrlTemplates.isEmpty()) {
            ArrayList<Value> tiles = new ArrayList<>();
            for (String template : tileUrlTemplates) {
                tiles.add(new Value(template));
            }
            // Replaces any "tiles" entry already in sourceValues; with no templates, such an entry
            // is passed on as it was set.
            values.put("tiles", new Value(tiles));
        }
        return values;
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** Keeps the bounds (west, south, east, north) as the "bounds" source value; null entries are left out. */
    public void setBounds(Double[] bounds) {
        // Example: [1.0, null, 3.0, 4.0] gives three values, so the entries after the null one
        // shift into its place.
        ArrayList<Value> values = new ArrayList<>();
        for (Double bound : bounds) {
            if (bound != null) {
                values.add(new Value(bound));
            }
        }
        sourceValues.put("bounds", new Value(values));
    }

    /** The style's own "composite" source is not built here but taken from the style. */
    public boolean isComposite() {
        return "composite".equals(sourceId);
    }

    /** True when the source has nothing to load its tiles from. */
    public abstract boolean hasNoTileSource();

    /** The style source this child stands for; null when it cannot be built. */
    public abstract GeoJsonSourceHolder buildSource();

    /** Tells JavaScript that features of this source were pressed (the handler carries them). */
    public abstract void emitLayerPress(MixedHandler handler);

    /**
     * Builds the source and adds it to the style; a source with nothing to load its tiles from is
     * the style's own source of that id and is left as it is.
     */
    @Override
    public void onMapReady(MapView2 mapView) {
        // Set before the parent's handling runs, so code reached from there and from buildSource
        // can use the map.
        mapboxMap = mapView.mMap;
        super.onMapReady(mapView);
        if (!hasNoTileSource() && !isComposite()) {
            GeoJsonSourceHolder source = buildSource();
            // A subclass that cannot build its source returns null, and nothing is added to the
            // style.
            if (source != null) {
                source.bindTo(mapboxMap.getStyle());
            }
        }
    }

    /** Takes the source this child added off the style. */
    @Override
    public boolean onMapUnloaded(MapView2 mapView, MapUnmountReason mapUnmountReason) {
        // Mirrors the condition used when adding, and skips the removal when the style is already
        // gone.
        if (!hasNoTileSource() && !isComposite() && mapboxMap.getStyle() != null) {
            mapboxMap.getStyle().removeStyleSource(sourceId);
        }
        // Cleared before the parent's handling, so getMapboxMap returns null from here on.
        mapboxMap = null;
        return super.onMapUnloaded(mapView, mapUnmountReason);
    }
}
