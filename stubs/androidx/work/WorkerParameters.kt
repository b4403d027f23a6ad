// Stand-in for WorkManager's WorkerParameters (obfuscated fields): WorkManager is not on the class path here.
package androidx.work

import android.os.Bundle
import java.util.UUID
import java.util.concurrent.Executor
import work.WorkerCreator

/** What a worker is started with: its id [a], input data [b], background executor [c] and worker factory [d]. */
class WorkerParameters(
  @JvmField val a: UUID,
  @JvmField val b: Bundle,
  @JvmField val c: Executor,
  @JvmField val d: WorkerCreator
)
