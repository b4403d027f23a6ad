/*
 * Predicate that accepts or rejects a given set of Mapbox camera options.
 */
package app.camera;

import com.mapbox.maps.CameraOptions;

public interface CameraFilter {
    boolean accept(CameraOptions cameraOptions);
}
