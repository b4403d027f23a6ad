// Stand-in for a library's deferred update (renamed): no served class has this name.
package model

/** An update held back until [flush]; it is applied once. */
class PendingUpdate(private val update: Runnable) {
  private var pending = true

  /** Applies the update unless it was applied already. */
  fun flush() {
    val apply = synchronized(this) { pending.also { pending = false } }
    if (apply) update.run()
  }
}
