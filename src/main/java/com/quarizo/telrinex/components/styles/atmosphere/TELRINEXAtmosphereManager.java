/*
 * Gives each React atmosphere element an AtmosphereStyle and passes its props through unchanged:
 * the id to setID and the whole reactStyle map, whose keys this manager never reads, to
 * setReactStyle.
 */
package com.quarizo.telrinex.components.styles.atmosphere;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import app.telrinex.atmosphere.AtmosphereStyle;

/** The view manager of the map's atmosphere: makes it and takes its props. */
public final class TELRINEXAtmosphereManager extends ViewGroupManager<AtmosphereStyle> {

    public static final String REACT_CLASS = "TELRINEXAtmosphere";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public AtmosphereStyle createViewInstance(ThemedReactContext context) {
        return new AtmosphereStyle(context);
    }

    @ReactProp(name = "id")
    public void setId(AtmosphereStyle atmosphere, String id) {
        atmosphere.setID(id);
    }

    /** {color, highColor, horizonBlend, range, spaceColor, starIntensity, verticalRange, and their ...Transition: {duration, delay}}. */
    @ReactProp(name = "reactStyle")
    public void setReactStyle(AtmosphereStyle atmosphere, ReadableMap reactStyle) {
        // The map goes across as one value, so a change to any one key sends all of them again.
        atmosphere.setReactStyle(reactStyle);
    }
}
