// Stand-in for a crypto library's renamed byte-array helper: no served artifact has this name.
package bytes

/** Copies and joins key bytes. */
object KeyBytes {
  @JvmStatic
  fun copyOf(bytes: ByteArray): ByteArray = bytes.copyOf()

  /** [first] followed by [second]. */
  @JvmStatic
  fun concat(first: ByteArray, second: ByteArray): ByteArray = first + second
}
