/*
 * Stores exactly one MapView2, which cannot be reassigned after construction.
 */
package app.mapbox2;

public final class MapSourceHolder {
    public final MapView2 target;
    public MapSourceHolder(MapView2 target) {
        this.target = target;
    }
}
