/*
 * Declares an empty final class with no members.
 */
package app.mapbox;

public final class EmptyMarker {}
