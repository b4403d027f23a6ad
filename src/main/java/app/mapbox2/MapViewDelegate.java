/*
 * Binds one MapView2 to four map event interfaces and adds no behaviour beyond storing the view.
 */
package app.mapbox2;

import app.mapevents.MapCallback;
import app.mapevents.MapHandler;
import app.mapevents.MapListener;
import app.mapevents.MapObserver;

public final class MapViewDelegate implements MapListener, MapObserver, MapHandler, MapCallback {

    public final MapView2 mapView;


    public MapViewDelegate(MapView2 mapView) {
        this.mapView = mapView;
    }
}
