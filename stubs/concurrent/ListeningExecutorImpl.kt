// Stand-in for Guava's listening executor (renamed, as Notifee bundles it): the code names it under this name.
package concurrent

import java.util.concurrent.Executor

/** Runs tasks on [executor]. */
class ListeningExecutorImpl(@JvmField val executor: Executor) : Executor {
  override fun execute(command: Runnable) = executor.execute(command)
}
