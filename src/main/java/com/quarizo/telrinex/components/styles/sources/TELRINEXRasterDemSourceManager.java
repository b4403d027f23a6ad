/*
 * Makes a RasterDemSource for each React element of that kind, giving it the manager as its event
 * handler, and copies each prop onto the source as it arrives. The template list and bounds props
 * share the helpers of TELRINEXRasterSourceManager, and the MapEvents the sources raise go to
 * JavaScript through handleEvent.
 */
package com.quarizo.telrinex.components.styles.sources;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import events.MapEvent;
import events.MapEventHandler;
import map.source.RasterDemSource;

/** The view manager of raster elevation sources: makes them, takes their props and sends their events to JavaScript. */
public final class TELRINEXRasterDemSourceManager extends ViewGroupManager<RasterDemSource> implements MapEventHandler {

    public static final String REACT_CLASS = "TELRINEXRasterDemSource";

    private final ReactContext reactContext;

    public TELRINEXRasterDemSourceManager(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public RasterDemSource createViewInstance(ThemedReactContext context) {
        return new RasterDemSource(context, this);
    }

    /** The id of the source; the style's source of that id when the style has one. */
    @ReactProp(name = "id")
    public void setId(RasterDemSource source, String id) {
        source.sourceId = id;
    }

    @ReactProp(name = "url")
    public void setUrl(RasterDemSource source, String url) {
        source.url = url;
    }

    @ReactProp(name = "tileUrlTemplates")
    public void setTileUrlTemplates(RasterDemSource source, ReadableArray templates) {
        // A null template array gives an empty list, not null.
        source.tileUrlTemplates = TELRINEXRasterSourceManager.strings(templates);
    }

    @ReactProp(name = "tileSize")
    public void setTileSize(RasterDemSource source, int tileSize) {
        source.setTileSize(tileSize);
    }

    /** [west, south, east, north]. */
    @ReactProp(name = "sourceBounds")
    public void setSourceBounds(RasterDemSource source, ReadableArray bounds) {
        // The bounds become a Double[] of the same length and order, so [-10, 40, 5, 50] gives
        // west -10, south 40, east 5 and north 50.
        source.setBounds(TELRINEXRasterSourceManager.doubles(bounds));
    }

    @Override
    public void handleEvent(MapEvent event) {
        // Each event is sent with the RCTEventEmitter of the context the manager was made with.
        event.dispatch(reactContext.getJSModule(RCTEventEmitter.class));
    }
}
