/*
 * Hands React Native every native module and view manager of the map library in one place. Each
 * call builds new instances from the given context, and the runtime then owns them. The module
 * list and the view-manager list are independent, and JavaScript reaches each entry by the name
 * its class reports, so those names must not collide within a list. The offline module and its
 * legacy counterpart are both registered, so both are available side by side.
 */
package com.quarizo.telrinex;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.quarizo.telrinex.components.annotation.TELRINEXPointAnnotationManager;
import com.quarizo.telrinex.components.camera.TELRINEXViewportModule;
import com.quarizo.telrinex.components.mapview.NativeMapViewModule;
import com.quarizo.telrinex.components.images.TELRINEXImagesManager;
import com.quarizo.telrinex.components.mapview.TELRINEXMapViewManager;
import com.quarizo.telrinex.components.styles.atmosphere.TELRINEXAtmosphereManager;
import com.quarizo.telrinex.components.styles.model.TELRINEXModelsManager;
import com.quarizo.telrinex.components.styles.sources.TELRINEXRasterDemSourceManager;
import com.quarizo.telrinex.components.styles.sources.TELRINEXRasterSourceManager;
import com.quarizo.telrinex.modules.TELRINEXLocationModule;
import com.quarizo.telrinex.modules.TELRINEXLogging;
import com.quarizo.telrinex.modules.TELRINEXModule;
import com.quarizo.telrinex.modules.TELRINEXOfflineModule;
import com.quarizo.telrinex.modules.TELRINEXOfflineModuleLegacy;
import com.quarizo.telrinex.modules.TELRINEXSnapshotModule;

import java.util.Arrays;
import java.util.List;

/** The map component's package: its modules, and the view managers of the map view and its children. */
public class TELRINEXPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Every module here is created eagerly on each call, and each needs its own getName,
        // because the runtime looks modules up by name.
        return Arrays.asList(new TELRINEXModule(reactContext), new TELRINEXLogging(reactContext), new NativeMapViewModule(reactContext),
                new TELRINEXViewportModule(reactContext), new TELRINEXLocationModule(reactContext), new TELRINEXSnapshotModule(reactContext),
                new TELRINEXOfflineModule(reactContext), new TELRINEXOfflineModuleLegacy(reactContext));
    }

    @Override
    public List<?> createViewManagers(ReactApplicationContext reactContext) {
        // Some managers take the context and others do not; the point-annotation manager keeps it
        // to send annotation events to JavaScript. The list is typed List<?> so that managers of
        // different view types fit in one list.
        return Arrays.asList(new TELRINEXMapViewManager(reactContext), new TELRINEXRasterDemSourceManager(reactContext),
                new TELRINEXRasterSourceManager(), new TELRINEXAtmosphereManager(), new TELRINEXModelsManager(), new TELRINEXImagesManager(),
                new TELRINEXPointAnnotationManager(reactContext));
    }
}
