// Stand-in for a Sentry replay file filter (obfuscated): the served artifact has no such name.
package io.sentry

import io.sentry.android.replay.i_2
import io.sentry.android.replay.j
import java.io.File
import java.io.FileFilter

/** Kind 1 adds each "<timestamp>.jpg" frame file to the cache's frames. */
class l_2(@JvmField val cache: i_2, val kind: Int) : FileFilter {
  override fun accept(file: File): Boolean {
    val timestamp = file.name.removeSuffix(".jpg").toLongOrNull()
    if (file.name.endsWith(".jpg") && timestamp != null) {
      cache.m.add(j(file, timestamp))
    }
    return false
  }
}
