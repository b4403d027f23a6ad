// Stand-in for Lottie's Logger (obfuscated): the served artifact has no such name.
package r1

import android.util.Log

/** Lottie's debug ([a]) and warning ([b]) logging. */
object b_2 {
  @JvmStatic
  fun a() {}

  @JvmStatic
  fun b(message: String) {
    Log.w("LOTTIE", message)
  }
}
