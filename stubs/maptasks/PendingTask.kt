// Stand-in for the map library's queued task (renamed): no served class has this name.
package maptasks

import mapcore.MapHost

/** A task that becomes runnable for a map host. */
fun interface PendingTask {
  fun prepare(host: MapHost): Runnable
}
