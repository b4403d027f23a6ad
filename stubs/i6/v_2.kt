// Stand-in for a position-and-offset setter interface of a merged library class (obfuscated): the served artifact has no such name.
package i6

/** Takes an enabled flag, a position and two offset pairs. */
interface v_2 {
  fun getPosition(): Int

  fun h(x: Float, y: Float)

  fun s(i: Int)

  fun setEnabled(a: Boolean)

  fun z(x: Float, y: Float)
}
