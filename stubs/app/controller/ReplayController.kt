// Stand-in for a library replay controller (renamed): no served class has this name.
package app.controller

import android.os.Handler

/** A handler, pending work and two disposables. */
open class ReplayController(@JvmField val handler: Handler) {
  @JvmField val pending: MutableList<Any?> = ArrayList()
  @JvmField var primary: Any? = null
  @JvmField var secondary: Any? = null

  fun dispose(target: Any?) {
    (target as? AutoCloseable)?.close()
  }
}
