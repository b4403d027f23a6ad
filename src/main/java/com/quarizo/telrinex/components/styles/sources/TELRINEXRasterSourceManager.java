/*
 * Makes a RasterSource for each React element of that kind and copies its props onto it, plain
 * values to fields or setters and arrays through two helpers. The helpers are package-private so
 * that the elevation source manager beside it converts its props the same way.
 */
package com.quarizo.telrinex.components.styles.sources;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.ArrayList;
import java.util.List;

import map.source.RasterSource;

/** The view manager of raster sources: makes them and takes their props. */
public final class TELRINEXRasterSourceManager extends ViewGroupManager<RasterSource> {

    public static final String REACT_CLASS = "TELRINEXRasterSource";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public RasterSource createViewInstance(ThemedReactContext context) {
        return new RasterSource(context);
    }

    @ReactProp(name = "id")
    public void setId(RasterSource source, String id) {
        source.sourceId = id;
    }

    @ReactProp(name = "url")
    public void setUrl(RasterSource source, String url) {
        source.url = url;
    }

    @ReactProp(name = "tileUrlTemplates")
    public void setTileUrlTemplates(RasterSource source, ReadableArray templates) {
        source.tileUrlTemplates = strings(templates);
    }

    @ReactProp(name = "tileSize")
    public void setTileSize(RasterSource source, int tileSize) {
        // An int prop gives 0 when it is left out or removed.
        source.setTileSize(tileSize);
    }

    /** [west, south, east, north]. */
    @ReactProp(name = "sourceBounds")
    public void setSourceBounds(RasterSource source, ReadableArray bounds) {
        source.setSourceBounds(doubles(bounds));
    }

    /**
     * A null array counts as empty and gives an empty list; each item is read as a string, in
     * order.
     */
    static List<String> strings(ReadableArray array) {
        ArrayList<String> strings = new ArrayList<>();
        for (int index = 0; array != null && index < array.size(); index++) {
            strings.add(array.getString(index));
        }
        return strings;
    }

    /**
     * Boxes each item into a Double[] of the array's length; the array must not be null, since its
     * size is read first.
     */
    static Double[] doubles(ReadableArray array) {
        Double[] doubles = new Double[array.size()];
        for (int index = 0; index < array.size(); index++) {
            doubles[index] = array.getDouble(index);
        }
        return doubles;
    }
}
