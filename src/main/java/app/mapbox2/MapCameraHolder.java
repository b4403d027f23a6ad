/*
 * Holds a single MapView2 reference that is fixed at construction.
 */
package app.mapbox2;

public final class MapCameraHolder {
    public final MapView2 target;
    public MapCameraHolder(MapView2 target) {
        this.target = target;
    }
}
