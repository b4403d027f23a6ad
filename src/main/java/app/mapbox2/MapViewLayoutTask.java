/*
 * Runs one of two layout actions on a MapView2, chosen by kind. Kind 0 forces the inner map view
 * to the outer container's size, and any other kind delegates to MapView2.update.
 */
package app.mapbox2;

import android.view.View;

public final class MapViewLayoutTask implements Runnable {
        public final MapView2 mapView;
        public final int kind;

        public MapViewLayoutTask(MapView2 mapView, int kind) {
            this.kind = kind;
            this.mapView = mapView;
        }

        @Override
        public final void run() {
            MapView2 mapView2;
            switch (this.kind) {
                case 0:
                    mapView2 = this.mapView;
                    // Measures with exact specs (1073741824 is MeasureSpec.EXACTLY), so the inner
                    // view takes the container's width and height. It is then laid out at its
                    // current edges so that the new measurement takes effect.
                    mapView2.getMapView().measure(
                            View.MeasureSpec.makeMeasureSpec(mapView2.getWidth(), 1073741824),
                            View.MeasureSpec.makeMeasureSpec(mapView2.getHeight(), 1073741824)
                    );
                    mapView2.getMapView().layout(
                            mapView2.getMapView().getLeft(),
                            mapView2.getMapView().getTop(),
                            mapView2.getMapView().getRight(),
                            mapView2.getMapView().getBottom()
                    );
                    return;
                default:
                    MapView2.update(this.mapView);
                    return;
            }
        }
    }
