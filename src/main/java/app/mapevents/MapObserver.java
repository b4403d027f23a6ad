package app.mapevents;

/** A role MapViewDelegate takes on for the map view. */
public interface MapObserver {
}
