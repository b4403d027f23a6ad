package com.quarizo.telrinex.components.styles.sources;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import events.MapEvent;
import events.MapEventHandler;

/** The view manager of raster elevation sources: sends their events to JavaScript. */
public final class TELRINEXRasterDemSourceManager implements MapEventHandler {

    private final ReactContext reactContext;

    public TELRINEXRasterDemSourceManager(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public void handleEvent(MapEvent event) {
        event.dispatch(reactContext.getJSModule(RCTEventEmitter.class));
    }
}
