package com.quarizo.telrinex.components.images;

import java.util.AbstractMap;
import java.util.ArrayList;

import kotlin.Unit;

/** The images view's manager: its images prop is read one entry at a time. */
public final class TELRINEXImagesManager {

    /** Adds one (name, image) entry of the images prop to the list being built. */
    public static Object a(ArrayList list, TELRINEXImagesManager manager, String name, Object value) {
        list.add(new AbstractMap.SimpleEntry<>(name, value));
        return Unit.INSTANCE;
    }
}
