/*
 * The stored Dynamic carries a prop value, and invoke applies it to a target whose required type
 * depends on kind. Kind 0 needs a MapboxMap for the zoom level and kind 4 needs a MapPropTarget
 * for the ornament. The other kinds need a MapView for the rotate, pitch, zoom and scroll toggles.
 */
package app.mapbox2;

import com.facebook.react.bridge.Dynamic;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.quarizo.telrinex.components.mapview.TELRINEXMapViewManager;

import app.functions.ConsumerFunction;
import app.mapprops.MapPropTarget;

/**
 * Holds one TELRINEXMapViewManager call, chosen by kind, until invoke supplies the target object.
 */
public final class ViewManagerFunction implements ConsumerFunction {
            public final int kind;
            public final Dynamic options;
            public ViewManagerFunction(int kind, Dynamic dynamic) {
                this.kind = kind;
                this.options = dynamic;
            }

            @Override
            public final Object invoke(Object obj) {
                // Any kind outside 0 to 4 applies scrolling, so the target must then be a MapView
                // or the cast throws ClassCastException.
                switch (this.kind) {
                    case 0:
                        return TELRINEXMapViewManager.applyZoomLevel(this.options, (MapboxMap) obj);
                    case 1:
                        return TELRINEXMapViewManager.applyRotateEnabled(this.options, (MapView) obj);
                    case 2:
                        return TELRINEXMapViewManager.applyPitchEnabled(this.options, (MapView) obj);
                    case 3:
                        return TELRINEXMapViewManager.applyZoomEnabled(this.options, (MapView) obj);
                    case 4:
                        return TELRINEXMapViewManager.applyOrnament(this.options, (MapPropTarget) obj);
                    default:
                        return TELRINEXMapViewManager.applyScrollEnabled(this.options, (MapView) obj);
                }
            }
        }
