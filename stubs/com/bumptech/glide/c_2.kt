// Stand-in for a Sentry hint helper (obfuscated, in an unrelated package): the served artifacts have no such name.
package com.bumptech.glide

/** Builds hints. */
object c_2 {
  @JvmStatic
  fun e(marker: Any?): Hint = Hint(marker)

  /** A hint; [f] carries the replay recording. */
  class Hint(@JvmField val marker: Any?) {
    @JvmField var f: Any? = null
  }
}
