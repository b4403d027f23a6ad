package com.quarizo.telrinex.components.camera;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import app.viewport.Viewport;

/** The viewport's module for JavaScript; its transition body is not part of this build yet. */
public final class TELRINEXViewportModule {

    public static Object a(ReadableMap state, ReadableMap transition, Promise promise, Viewport viewport) {
        throw new UnsupportedOperationException("TELRINEXViewportModule.a is not built yet");
    }
}
