package com.quarizo.telrinex.components.styles.model;

import java.util.HashMap;

import kotlin.Unit;

/** The 3D models view's manager: its models prop is read one entry at a time. */
public final class TELRINEXModelsManager {

    /** Puts one (id, uri) entry of the models prop into the map being built. */
    public static Object a(TELRINEXModelsManager manager, HashMap map, String name, Object value) {
        map.put(name, value);
        return Unit.INSTANCE;
    }
}
