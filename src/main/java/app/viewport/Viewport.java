package app.viewport;

import app.model.CameraTarget;

/** The map's viewport, which the viewport module moves between states. */
public interface Viewport {

    /** Moves the camera to the stop; its callback runs once the camera is there. */
    void moveTo(CameraTarget stop);
}
