// Stand-in for the map library's logging module (renamed React Native library): the library is served only through npm.
package com.quarizo.telrinex.modules

/** Records what the map library logs, for JavaScript to read. */
open class TELRINEXLogging {
  /** The lines logged so far: level, tag, message and error. */
  val entries = ArrayList<List<Any?>>()

  open fun onLog(level: String, tag: String, msg: String, e: Throwable?) {
    entries.add(listOf(level, tag, msg, e))
  }
}
