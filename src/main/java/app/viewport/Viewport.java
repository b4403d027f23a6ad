package app.viewport;

/** The map's viewport, which the viewport module moves between states. */
public interface Viewport {
}
