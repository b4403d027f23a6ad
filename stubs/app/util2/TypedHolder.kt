// Stand-in for Play services' task implementation (renamed internal): the served artifact has no such name.
package app.util2

/** A task result guarded by a lock, with the callbacks to run on completion. */
class TypedHolder<T> {
  @JvmField val lock = Any()
  @JvmField var complete = false
  @JvmField var error: Exception? = null
  @JvmField val callbacks = ArrayList<Runnable>()

  fun dispatchCallbacks() {
    callbacks.forEach { it.run() }
  }
}
