package com.quarizo.telrinex.components.mapview;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

import app.mapbox2.MapView2;

/**
 * The map view's module for JavaScript. Its calls run on a resolved MapView2 through the callbacks
 * in app.mapbox2; their bodies are not part of this build yet, so each one says so.
 */
public final class NativeMapViewModule {

    private static Object notBuilt(String name) {
        throw new UnsupportedOperationException("NativeMapViewModule." + name + " is not built yet");
    }

    public static Object a(NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("a");
    }

    public static Object i(NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("i");
    }

    public static Object j(NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("j");
    }

    public static Object l(NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("l");
    }

    public static Object d(ReadableArray args, NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("d");
    }

    public static Object f(ReadableArray args, NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("f");
    }

    public static Object k(ReadableArray args, NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("k");
    }

    public static Object b(ReadableArray first, ReadableArray second, ReadableArray third, NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("b");
    }

    public static Object g(ReadableArray first, ReadableArray second, ReadableArray third, NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("g");
    }

    public static Object c(ReadableArray first, String name, ReadableArray second, NativeMapViewModule module, Promise promise, MapView2 view) {
        return notBuilt("c");
    }

    public static Object m(boolean flag, String first, String second, Promise promise, MapView2 view) {
        return notBuilt("m");
    }
}
