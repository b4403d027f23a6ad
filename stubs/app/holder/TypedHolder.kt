// Stand-in for Play services' task implementation (renamed internal): the served artifact has no such name.
package app.holder

/** A task completed once, under [lock], with an error; its completion callbacks then run. */
class TypedHolder<T> {
  @JvmField val lock = Any()
  @JvmField var complete = false
  @JvmField var error: Exception? = null
  private val callbacks = ArrayList<Runnable>()

  /** Runs the completion callbacks waiting on this task, once each. */
  fun dispatchCallbacks() {
    val pending = synchronized(lock) { ArrayList(callbacks).also { callbacks.clear() } }
    pending.forEach { it.run() }
  }
}
