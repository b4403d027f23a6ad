/*
 * Contract for stopping, resetting and starting filtered camera animations; animate hands back a
 * Cancelable.
 */
package app.camera;

import com.mapbox.common.Cancelable;

public interface CameraAnimationController {
    void stop();

    Cancelable animate(CameraFilter filter);

    void reset();
}
