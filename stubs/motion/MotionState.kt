// Stand-in for the map library's control state (renamed React Native library): the library is served only through npm.
package motion

/** Position, offset, translation and enabled state of an on-map control. */
class MotionState {
  @JvmField var position = 0
  @JvmField var offsetX = 0f
  @JvmField var offsetY = 0f
  @JvmField var translationX = 0f
  @JvmField var translationY = 0f
  @JvmField var enabled = true
}
