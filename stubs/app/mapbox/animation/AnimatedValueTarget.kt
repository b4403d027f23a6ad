// Stand-in for the Mapbox Maps SDK's animated-value target under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox.animation

/** Receives each frame of an animation on the main thread; [valueListener] also gets the value. */
abstract class AnimatedValueTarget {
  var valueListener: ((Any?) -> Unit)? = null

  abstract fun onValueUpdated(fraction: Float, value: Any?)
}
