// Stand-in for the Mapbox Maps SDK gestures plugin's GestureState.Type (obfuscated): the Mapbox Maps SDK is not served.
package e8

/** The gestures whose detector state is saved and restored. */
enum class a_2 {
  DoubleTap,
  Scale,
  ScaleQuickZoom,
  Shove,
}
