/*
 * Lets JavaScript move a map view's viewport to a camera stop. transitionTo looks the view up on
 * the UI thread and hands the state, transition and promise to an ArgumentsPromiseCallback.
 * moveViewport builds the stop from the same three arguments, caps or zeroes its duration from the
 * transition, and settles the promise when the camera arrives.
 */
package com.quarizo.telrinex.components.camera;

import android.view.View;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;

import app.geometry.ViewUtils;
import app.mapbox2.ArgumentsPromiseCallback;
import app.mapbox2.MapRegistry;
import app.model.CameraTarget;
import app.viewport.Viewport;

/** The viewport's module for JavaScript: moves a map view's viewport to a camera stop. */
public final class TELRINEXViewportModule extends ReactContextBaseJavaModule {

    public static final String NAME = "TELRINEXViewportModule";

    public TELRINEXViewportModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** Moves the viewport of the map view [viewRef] to [state] with [transition]; rejects when no map view has that tag. */
    @ReactMethod
    public void transitionTo(double viewRef, ReadableMap state, ReadableMap transition, Promise promise) {
        // The view lookup and the camera move run on the UI thread, and the promise is settled
        // from there.
        UiThreadUtil.runOnUiThread(() -> {
            // The JavaScript tag arrives as a double and is truncated to the registry's int key;
            // for example, 42.0 becomes 42.
            Object viewport = MapRegistry.id2View.get((int) viewRef);
            if (viewport instanceof Viewport) {
                new ArgumentsPromiseCallback(state, transition, promise, 3).invoke(viewport);
            } else {
                promise.reject("E_NO_VIEWPORT", "No map view has the tag " + (int) viewRef);
            }
        });
    }

    /**
     * The state is a camera stop (ViewUtils.buildCameraOptions); the transition's maxDurationMs, when
     * given, bounds its duration, and the kind "immediate" moves at once. Resolves with true once the
     * camera is there.
     */
    public static Object moveViewport(ReadableMap state, ReadableMap transition, Promise promise, Viewport viewport) {
        // The viewport must also be a View, because its context is needed to build the stop.
        CameraTarget stop = ViewUtils.buildCameraOptions(((View) viewport).getContext(), state);
        if (transition != null && transition.hasKey("maxDurationMs")) {
            // The smaller of the stop's own duration and maxDurationMs wins. For example, a 2000
            // ms stop with maxDurationMs 500 runs for 500 ms, while maxDurationMs 3000 leaves it
            // at 2000.
            stop.setDuration(Math.min(stop.getDuration(), transition.getInt("maxDurationMs")));
        }
        // This check comes after the cap, so "immediate" always ends at duration 0 whatever
        // maxDurationMs says.
        if (transition != null && "immediate".equals(transition.getString("kind"))) {
            stop.setDuration(0);
        }
        // The promise is resolved only here, so it stays pending until the camera reports arrival.
        stop.setCallback(() -> promise.resolve(true));
        viewport.moveTo(stop);
        // The null return is the callback's result; the answer itself goes through the promise.
        return null;
    }
}
