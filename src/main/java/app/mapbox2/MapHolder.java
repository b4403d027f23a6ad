package app.mapbox2;

/** Holds the map that a MapHolderList belongs to. */
public final class MapHolder {
}
