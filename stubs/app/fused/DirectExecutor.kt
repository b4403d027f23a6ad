// Stand-in for Play services' direct executor (renamed internal): the served artifact has no such name.
package app.fused

import java.util.concurrent.Executor

/** Runs each command on the calling thread. */
enum class DirectExecutor : Executor {
  INSTANCE;

  override fun execute(command: Runnable) = command.run()
}
