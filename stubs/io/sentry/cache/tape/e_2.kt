// Stand-in for Sentry's ObjectQueue (obfuscated): the served class has no such name.
package io.sentry.cache.tape

/** A queue of stored objects. */
class e_2 {
  private val items = ArrayList<Any?>()

  fun add(item: Any?) {
    items.add(item)
  }

  fun clear() {
    items.clear()
  }
}
