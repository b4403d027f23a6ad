// Stand-in for Sentry's SendFireAndForgetFactory (obfuscated): the served artifact has no such name.
package io.sentry

import B6.f_2

/** Makes the sender of cached envelopes; [e] checks the directory path. */
interface K0_2 {
  fun b(hub: B_2?, options: x1_2): f_2?

  companion object {
    /** False, with a log line, when no path is set. */
    @JvmStatic
    fun e(path: String?, logger: x1_2.Logger): Boolean {
      if (path.isNullOrEmpty()) {
        logger.i(SentryLevel.INFO, "No cached dir path is defined in options.")
        return false
      }
      return true
    }
  }
}
