// Stand-in for a file helper (obfuscated, in an unrelated package): the served artifacts have no such name.
package android.support.v4.media.session

import java.io.File

/** Deletes a directory and everything under it. */
object a_2 {
  @JvmStatic
  fun e(dir: File?) {
    dir?.deleteRecursively()
  }
}
