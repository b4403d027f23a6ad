// Stand-in for a position-and-offset holder of a merged library class (obfuscated): the served artifact has no such name.
package l8

/** An enabled flag ([a]), a position ([b]) and two offset pairs (c, e and d, f). */
class a_2 {
  @JvmField var a: Boolean = false
  @JvmField var b: Int = 0
  @JvmField var c: Float = 0f
  @JvmField var d: Float = 0f
  @JvmField var e: Float = 0f
  @JvmField var f: Float = 0f
}
