// Stand-in for a Sentry file filter (obfuscated merged lambda): the served artifact has no such name.
package io.sentry

import io.sentry.android.replay.i_2
import io.sentry.android.replay.j
import java.io.File
import java.io.FileFilter

/** Kind 0 accepts the envelope files of a directory processor; kind 1 adds each "<timestamp>.jpg" frame file to the replay cache's frames. */
class l_2(@JvmField val target: Any?, val kind: Int) : FileFilter {
  override fun accept(file: File): Boolean {
    if (kind == 0) return file.isFile && file.name.endsWith(".envelope")
    val timestamp = file.name.removeSuffix(".jpg").toLongOrNull()
    if (file.name.endsWith(".jpg") && timestamp != null) {
      (target as i_2).m.add(j(file, timestamp))
    }
    return false
  }
}
