/*
 * Pairs a mutable MapHolder field with a raw, untyped item list.
 */
package app.mapbox2;

import java.util.ArrayList;

public final class MapHolderList {

    public MapHolder mapHolder;
    public ArrayList items;
}
