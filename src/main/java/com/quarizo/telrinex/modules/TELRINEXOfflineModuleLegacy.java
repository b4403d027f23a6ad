/*
 * Creating a pack takes two steps: createPack reads the options and builds the metadata and the
 * tile pyramid definition on the calling thread, then posts a DispatchTask carrying them and the
 * promise to the main looper. createRegion then makes the region with the shared
 * OfflineRegionManager and, when that succeeds, stores the metadata bytes with the region before
 * resolving. resolveRegionStatus settles a status request from its Expected result.
 */
package com.quarizo.telrinex.modules;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.OfflineRegion;
import com.mapbox.maps.OfflineRegionManager;
import com.mapbox.maps.OfflineRegionTilePyramidDefinition;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.telrinex.runtime.DispatchTask;

/**
 * The map component's legacy offline module: makes offline packs, each a tile pyramid of a style
 * between two zooms with the pack's metadata (its name and what JavaScript adds) kept with it.
 */
public final class TELRINEXOfflineModuleLegacy extends ReactContextBaseJavaModule {

    /**
     * One manager for the module's whole lifetime, used for every pack it creates.
     */
    private final OfflineRegionManager offlineRegionManager = new OfflineRegionManager();

    public TELRINEXOfflineModuleLegacy(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "TELRINEXOfflineModuleLegacy";
    }

    /** [options]: name, styleURL, minZoom, maxZoom and metadata (an object). */
    @ReactMethod
    public void createPack(ReadableMap options, Promise promise) throws JSONException {
        // Left-out metadata starts as an empty object.
        JSONObject metadata = new JSONObject(options.hasKey("metadata") ? options.getMap("metadata").toHashMap() : new java.util.HashMap<>());
        // name is put last, so it wins over a name inside metadata: {name: "a", k: 1} with name
        // "b" gives {"name":"b","k":1}.
        metadata.put("name", options.getString("name"));
        // The display density goes in as the definition's last value, for example 2.0 on a screen
        // with two pixels per dp.
        OfflineRegionTilePyramidDefinition definition = new OfflineRegionTilePyramidDefinition(options.getString("styleURL"),
                options.getDouble("minZoom"), options.getDouble("maxZoom"), getReactApplicationContext().getResources().getDisplayMetrics().density);
        // The metadata is already turned into UTF-8 bytes here, the form that region.setMetadata
        // takes.
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, definition, promise, metadata.toString().getBytes(StandardCharsets.UTF_8), 2));
    }

    /** Makes the region of the tile pyramid and keeps the metadata with it; resolves with the pack: id, styleURL, zooms and metadata (with the name). */
    public static Object createRegion(TELRINEXOfflineModuleLegacy module, OfflineRegionTilePyramidDefinition definition, Promise promise, byte[] metadata) {
        // The promise is settled once: rejected when the region can't be made, rejected when the
        // metadata can't be stored, and resolved only after both succeed.
        module.offlineRegionManager.createOfflineRegion(definition, created -> {
            if (created.isError()) {
                promise.reject("OfflineRegionError", created.getError());
                return;
            }
            OfflineRegion region = created.getValue();
            region.setMetadata(metadata, result -> {
                if (result.isError()) {
                    promise.reject("OfflineRegionError", result.getError());
                    return;
                }
                WritableMap pack = Arguments.createMap();
                // The region's numeric identifier goes to JavaScript as a string.
                pack.putString("id", String.valueOf(region.getIdentifier()));
                // The metadata goes back as the stored JSON text, not as an object.
                pack.putString("metadata", new String(metadata, StandardCharsets.UTF_8));
                pack.putString("styleURL", definition.getStyleURL());
                pack.putDouble("minZoom", definition.getMinZoom());
                pack.putDouble("maxZoom", definition.getMaxZoom());
                promise.resolve(pack);
            });
        });
        // The region is made asynchronously, so this returns before the promise is settled.
        return null;
    }

    /** Answers a status request for region {@code name}: resolves with the status, or rejects with the error. */
    public static void resolveRegionStatus(Promise promise, Expected<?, ?> request, TELRINEXOfflineModuleLegacy module, String name, Expected<?, ?> expected) {
        // A missing result counts as an error; for the name "city" the message reads "Offline
        // region city: " followed by the error.
        if (expected == null || expected.isError()) {
            promise.reject("OfflineRegionError", "Offline region " + name + ": " + (expected == null ? null : expected.getError()));
        } else {
            // The value is resolved as it is, without conversion.
            promise.resolve(expected.getValue());
        }
    }
}
