// Stand-in for a merged executor lambda of Firebase (obfuscated): kind 1 runs each task on the calling thread.
package app.adapters

import java.util.concurrent.Executor

/** Runs a task on the calling thread. */
class TaskExecutor(@JvmField val kind: Int) : Executor {
  override fun execute(command: Runnable) = command.run()
}
