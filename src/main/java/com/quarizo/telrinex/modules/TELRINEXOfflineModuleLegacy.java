package com.quarizo.telrinex.modules;

import com.facebook.react.bridge.Promise;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.OfflineRegionTilePyramidDefinition;

/**
 * The map component's legacy offline module. Its region download (m) is not part of this build
 * yet, so it says so.
 */
public final class TELRINEXOfflineModuleLegacy {

    public static Object m(TELRINEXOfflineModuleLegacy module, OfflineRegionTilePyramidDefinition definition, Promise promise, byte[] metadata) {
        throw new UnsupportedOperationException("TELRINEXOfflineModuleLegacy.m is not built yet");
    }

    /** Answers a status request for region {@code name}: resolves with the status, or rejects with the error. */
    public static void r(Promise promise, Expected<?, ?> request, TELRINEXOfflineModuleLegacy module, String name, Expected<?, ?> expected) {
        if (expected == null || expected.isError()) {
            promise.reject("OfflineRegionError", "Offline region " + name + ": " + (expected == null ? null : expected.getError()));
        } else {
            promise.resolve(expected.getValue());
        }
    }
}
