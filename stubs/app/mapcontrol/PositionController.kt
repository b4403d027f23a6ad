// Stand-in for the map library's ornament controller (renamed React Native library): the library is served only through npm.
package app.mapcontrol

/** Moves, sizes and enables a map ornament. */
interface PositionController {
  fun getPosition(): Int
  fun setIndex(value: Int)
  fun setEnabled(enabled: Boolean)
  fun setFloatValues(f: Float, f2: Float)
  fun setSize(f: Float, f2: Float)
}
