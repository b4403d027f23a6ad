/*
 * Creates TELRINEXImages views and turns their images prop, a map from name to URI, into a list of
 * name and value entries that it hands to the view in one call. Each entry goes through a
 * ManagerInvoker built with the list and this manager. addImageEntry appends one entry to such a
 * list.
 */
package com.quarizo.telrinex.components.images;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

import app.mapbox.ManagerInvoker;
import kotlin.Unit;

/** The images view's manager: makes it and reads its images prop one entry at a time. */
public final class TELRINEXImagesManager extends ViewGroupManager<TELRINEXImages> {

    public static final String REACT_CLASS = "TELRINEXImages";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public TELRINEXImages createViewInstance(ThemedReactContext context) {
        return new TELRINEXImages(context);
    }

    /** {name: uri of the image (a data: URI or a file)}. */
    @ReactProp(name = "images")
    public void setImages(TELRINEXImages images, ReadableMap value) {
        // Each prop change gets a new list, so the view's list is replaced rather than merged.
        ArrayList<Map.Entry<String, Object>> list = new ArrayList<>();
        ManagerInvoker invoker = new ManagerInvoker(0, list, this);
        // toHashMap gives no fixed order, so the order in which images are added can vary.
        for (Map.Entry<String, Object> entry : value.toHashMap().entrySet()) {
            invoker.invoke(entry.getKey(), entry.getValue());
        }
        images.setImages(list);
    }

    /** Adds one (name, image) entry of the images prop to the list being built. */
    public static Object addImageEntry(ArrayList list, TELRINEXImagesManager manager, String name, Object value) {
        list.add(new AbstractMap.SimpleEntry<>(name, value));
        // Kotlin's Unit is returned as the value-less result.
        return Unit.INSTANCE;
    }
}
