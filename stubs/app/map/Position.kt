// Stand-in for the map library's ornament position (renamed React Native library): the library is served only through npm.
package app.map

/** Position, offset, size and enabled state of a map ornament. */
class Position {
  @JvmField var position = 0
  @JvmField var offsetX = 0f
  @JvmField var offsetY = 0f
  @JvmField var width = 0f
  @JvmField var height = 0f
  @JvmField var enabled = true
}
