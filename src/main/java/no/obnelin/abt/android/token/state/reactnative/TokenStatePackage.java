/*
 * Registers the SDK with a React Native host: one native module, TokenStateModule, plus
 * VisualInspectionModule and BarcodeInspectionModule as view managers. Each is created new on
 * every call.
 */
package no.obnelin.abt.android.token.state.reactnative;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import no.obnelin.abt.android.token.core.reactnative.view.BarcodeInspectionModule;
import no.obnelin.abt.android.token.core.reactnative.view.VisualInspectionModule;

public class TokenStatePackage implements ReactPackage {

    /**
     * No JavaScript modules are registered, and the empty list returned is immutable.
     */
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Arrays.asList gives a fixed-size list, so the host cannot append to it.
        return Arrays.asList(
                new TokenStateModule(reactContext)
        );
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
        return Arrays.asList(
                new VisualInspectionModule(),
                new BarcodeInspectionModule()
        );
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        ReactPackage.super.getModule(name, reactContext);
        return null;
    }
}
