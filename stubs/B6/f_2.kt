// Stand-in for Sentry's SendFireAndForget over a directory (obfuscated): the served artifact has no such name.
package B6

import io.sentry.x0_2
import io.sentry.x1_2
import java.io.File

/** Sends what lies in [directory] with [sender]; [kind] picks the merged role. */
class f_2(
  @JvmField val logger: x1_2.Logger,
  @JvmField val path: String,
  @JvmField val sender: x0_2,
  @JvmField val directory: File,
  @JvmField val kind: Int,
)
