// Stand-in for react-native-date-picker's wheel (renamed): the library is served only through npm.
package wheel

/** Tells whether the wheel is spinning. */
open class WheelScroller {
  @JvmField var spinning: Boolean = false

  fun isSpinning(): Boolean = spinning
}
