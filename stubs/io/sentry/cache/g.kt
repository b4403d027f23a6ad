// Stand-in for Sentry's PersistingScopeObserver (obfuscated, its members reached by the merged code): the served class keeps them private.
package io.sentry.cache

import io.sentry.cache.tape.e_2
import io.sentry.x1_2
import java.io.File

/** Stores scope values as files under the options' cache directory. */
class g(@JvmField val a: x1_2) {
  /** Gives the breadcrumbs queue. */
  @JvmField val b: QueueHolder = QueueHolder(e_2())
  /**
   * m reads only this map, never the files, unlike the real observer.
   */
  private val stored = HashMap<String, Any?>()

  /** Reads a stored value. */
  fun m(options: x1_2, fileName: String, type: Class<*>): Any? = stored[fileName]?.takeIf { type.isInstance(it) }

  /** Stores a value. */
  fun o(fileName: String, value: Any?) {
    stored[fileName] = value
    a.cacheDirPath?.let { File(it, fileName).writeText(value.toString()) }
  }

  /** Deletes a stored value. */
  fun l(fileName: String) {
    stored.remove(fileName)
    a.cacheDirPath?.let { File(it, fileName).delete() }
  }

  /** Holds the lazily opened queue. */
  class QueueHolder(private val queue: e_2) {
    fun a(): Any = queue
  }
}
