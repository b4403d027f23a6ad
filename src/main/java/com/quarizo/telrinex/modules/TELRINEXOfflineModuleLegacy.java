package com.quarizo.telrinex.modules;

import com.facebook.react.bridge.Promise;
import com.mapbox.maps.OfflineRegionTilePyramidDefinition;

/**
 * The map component's legacy offline module. Its region download (m) is not part of this build
 * yet, so it says so.
 */
public final class TELRINEXOfflineModuleLegacy {

    public static Object m(TELRINEXOfflineModuleLegacy module, OfflineRegionTilePyramidDefinition definition, Promise promise, byte[] metadata) {
        throw new UnsupportedOperationException("TELRINEXOfflineModuleLegacy.m is not built yet");
    }
}
