package logging

import android.util.Log

/**
 * The map component's logger. [logLevel] is the lowest Android log level that is written
 * (Log.VERBOSE 2 to Log.ERROR 6); callers check it before they log.
 */
object Logger2 {
    @JvmField
    var logLevel: Int = Log.WARN

    @JvmField
    val logger: LoggerDefinition = LoggerDefinition()

    /** Writes to the Android log. */
    class LoggerDefinition {
        fun i(tag: String, message: String) {
            Log.i(tag, message)
        }

        fun error(tag: String, message: String) {
            Log.e(tag, message)
        }
    }
}
