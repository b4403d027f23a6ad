// Stand-in for a library's merged-lambda runnable (renamed): no served class has this name.
package runnables

import dispatch.DispatchRequest

/** Kind 12 runs the work of the request [target]. */
class IndexedTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      12 -> (target as DispatchRequest).work.run()
      else -> throw IllegalArgumentException("No task of kind $kind")
    }
  }
}
