/*
 * Keeps one final MapView2 reference, which is set by the constructor.
 */
package app.mapbox2;

public final class MapGestureHolder {
    public final MapView2 target;
    public MapGestureHolder(MapView2 target) {
        this.target = target;
    }
}
