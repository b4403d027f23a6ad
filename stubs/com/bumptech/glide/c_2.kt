// Stand-in for an obfuscated merged class under a Glide package name (the linear-gradient direction base of React Native; Sentry's hint builder): no served class has this name.
package com.bumptech.glide

/** The direction of a linear gradient: an angle or a corner keyword. */
open class c_2 {
  /** A hint; [f] carries the replay recording. */
  class Hint(@JvmField val marker: Any?) {
    @JvmField var f: Any? = null
  }

  companion object {
    /** Builds a hint for [marker]. */
    @JvmStatic
    fun e(marker: Any?): Hint = Hint(marker)
  }
}
