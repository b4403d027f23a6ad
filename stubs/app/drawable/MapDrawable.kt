// Stand-in for a library snapshot drawable (renamed): no served class has this name.
package app.drawable

import java.util.concurrent.ExecutorService
import java.util.concurrent.Semaphore

/** Submits snapshots of [source] to [sink], one at a time. */
class MapDrawable(@JvmField val source: Source, @JvmField val sink: Sink?) {
  @JvmField val semaphore = Semaphore(1)

  /** Gives snapshots. */
  fun interface Source {
    fun snapshot(): Any?
  }

  /** Takes snapshots. */
  fun interface Sink {
    fun submit(snapshot: Any?)
  }
}
