/*
 * Makes a StyleModelsPlugin for each React models element and turns its models prop into a HashMap
 * from id to uri. Each entry goes through a ManagerInvoker bound to the manager and to the map
 * being built, and the finished map reaches the plugin in one setModels call.
 */
package com.quarizo.telrinex.components.styles.model;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.HashMap;
import java.util.Map;

import app.mapbox.ManagerInvoker;
import kotlin.Unit;
import map.style.StyleModelsPlugin;

/** The 3D models view's manager: makes it and reads its models prop one entry at a time. */
public final class TELRINEXModelsManager extends ViewGroupManager<StyleModelsPlugin> {

    public static final String REACT_CLASS = "TELRINEXModels";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public StyleModelsPlugin createViewInstance(ThemedReactContext context) {
        return new StyleModelsPlugin(context);
    }

    /** {id: uri of the model (glTF)}. */
    @ReactProp(name = "models")
    public void setModels(StyleModelsPlugin plugin, ReadableMap models) {
        // A fresh map is built on each prop change, so the plugin's models are replaced as a whole
        // and an id left out of the new prop isn't carried over.
        HashMap<String, String> map = new HashMap<>();
        ManagerInvoker invoker = new ManagerInvoker(1, this, map);
        for (Map.Entry<String, Object> entry : models.toHashMap().entrySet()) {
            invoker.invoke(entry.getKey(), entry.getValue());
        }
        plugin.setModels(map);
    }

    /** Puts one (id, uri) entry of the models prop into the map being built. */
    public static Object putModelEntry(TELRINEXModelsManager manager, HashMap map, String name, Object value) {
        // The map is raw, so the value goes in just as toHashMap gave it, without conversion to
        // String.
        map.put(name, value);
        return Unit.INSTANCE;
    }
}
