/*
 * React Native's manager for point annotations. It creates each view with itself as the event
 * handler, copies props into the view's fields, and after each batch of props asks the view to
 * apply them. Events raised by an annotation come back through handleEvent and are dispatched to
 * JavaScript through the RCTEventEmitter of the context given at construction.
 */
package com.quarizo.telrinex.components.annotation;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.mapbox.geojson.Point;

import events.MapEvent;
import events.MapEventHandler;

/** The view manager of point annotations: makes them, takes their props and sends their events (annotationdrag) to JavaScript. */
public final class TELRINEXPointAnnotationManager extends ViewGroupManager<TELRINEXPointAnnotation> implements MapEventHandler {

    /**
     * This is the name JavaScript uses for the native component.
     */
    public static final String REACT_CLASS = "TELRINEXPointAnnotation";

    private final ReactContext reactContext;

    public TELRINEXPointAnnotationManager(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public TELRINEXPointAnnotation createViewInstance(ThemedReactContext context) {
        return new TELRINEXPointAnnotation(context, this);
    }

    /**
     * This runs after all props of one update are set, so update applies the coordinate and
     * draggable flag together rather than one at a time.
     */
    @Override
    protected void onAfterUpdateTransaction(TELRINEXPointAnnotation annotation) {
        annotation.update();
    }

    @ReactProp(name = "id")
    public void setId(TELRINEXPointAnnotation annotation, String id) {
        annotation.annotationId = id;
    }

    /** A GeoJSON Point. */
    @ReactProp(name = "coordinate")
    public void setCoordinate(TELRINEXPointAnnotation annotation, String coordinate) {
        // The string is parsed as GeoJSON; for example,
        // {"type":"Point","coordinates":[2.35,48.85]} becomes a Point at longitude 2.35, latitude
        // 48.85.
        annotation.coordinate = Point.fromJson(coordinate);
    }

    @ReactProp(name = "draggable")
    public void setDraggable(TELRINEXPointAnnotation annotation, boolean draggable) {
        annotation.draggable = draggable;
    }

    /** The name of a style image. */
    @ReactProp(name = "iconImage")
    public void setIconImage(TELRINEXPointAnnotation annotation, String iconImage) {
        annotation.iconImage = iconImage;
    }

    @Override
    public void handleEvent(MapEvent event) {
        // The event writes itself to the emitter; this manager only supplies the JavaScript module
        // it goes through.
        event.dispatch(reactContext.getJSModule(RCTEventEmitter.class));
    }
}
