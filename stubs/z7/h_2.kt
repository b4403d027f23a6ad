// Stand-in for Mapbox android-gestures' ProgressiveGesture (obfuscated fields): the Mapbox gestures library is not served.
package z7

/** A gesture detector that runs over several events: enabled [g], in progress [q], interrupted [r]. */
open class h_2 {
  @JvmField var g: Boolean = true
  @JvmField var q: Boolean = false
  @JvmField var r: Boolean = false
}
