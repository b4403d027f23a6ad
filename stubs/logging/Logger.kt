// Stand-in for the map library's logger interface (renamed React Native library): the library is served only through npm.
package logging

/** Logs a line under a tag. */
interface Logger {
  fun logWarn(tag: String, msg: String)
  fun logError(tag: String, msg: String)
  fun logDebug(tag: String, msg: String)
}
