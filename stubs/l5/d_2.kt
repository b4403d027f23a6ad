// Stand-in for a math helper of react-native-screens (obfuscated): the served artifact has no such name.
package l5

/** Number helpers. */
object d_2 {
  /** The value limited to 0..1. */
  @JvmStatic
  fun m(value: Float): Float = value.coerceIn(0f, 1f)
}
