// Stand-in for the map library's position control (renamed React Native library): the library is served only through npm.
package control

/** Moves and enables an on-map control. */
interface PositionControl {
  fun getPosition(): Int
  fun setPosition(position: Int)
  fun setOffset(offsetX: Float, offsetY: Float)
  fun setEnabled(enabled: Boolean)
  fun setTranslation(translationX: Float, translationY: Float)
}
