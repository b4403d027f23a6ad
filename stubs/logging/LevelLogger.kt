// Stand-in for a library's leveled logger (renamed internal): no served class has this name.
package logging

import java.util.logging.Level

/** Logs a message at a level, with or without an exception. */
interface LevelLogger {
  fun log(level: Level, message: String)

  fun logError(level: Level, message: String, exception: Throwable?)
}
