// The logger that the token cipher code and AbstractTokenCoreModule write to.
package tokensupport

import android.util.Log

/** Logs errors, with or without a cause, under its tag. */
class ErrorLogger(@JvmField val tag: String) : app.adapters.CipherLogger {
  /**
   * Writes at error level through android.util.Log under tag, passing the message on unchanged.
   */
  fun error(message: String) {
    Log.e(tag, message)
  }

  /**
   * Log.e appends the throwable's stack trace to the log entry.
   */
  fun error(message: String, t: Throwable) {
    Log.e(tag, message, t)
  }
}
