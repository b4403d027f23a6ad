// The logger that the token cipher code and AbstractTokenCoreModule write to.
package za

import android.util.Log

/** Logs errors ([e]) and failures with a cause ([b]) under its tag. */
class o_2(@JvmField val tag: String) : app.adapters.CipherLogger {
  fun e(message: String) {
    Log.e(tag, message)
  }

  fun b(message: String, t: Throwable) {
    Log.e(tag, message, t)
  }
}
