// Stand-in for Play services' Task chaining (renamed): the code names the task type under this name.
package tasks

import app.holder.Continuation
import app.holder.TokenTask
import java.util.concurrent.Executor

/** A task that can run a continuation after it and complete with the task that continuation returns. */
open class ChainedTask : TokenTask() {
  /** Runs [continuation] on [executor] once this task completes; the result follows the task it returns. */
  fun continueWithTask(executor: Executor, continuation: Continuation): ChainedTask {
    val next = ChainedTask()
    addOnCompleteListener(object : TaskCompleteListener {
      override fun onTaskComplete(finished: TokenTask) = executor.execute {
        try {
          val returned = continuation.then(finished)
          if (returned is TokenTask) {
            returned.addOnCompleteListener(object : TaskCompleteListener {
              override fun onTaskComplete(done: TokenTask) {
                if (done.isSuccessful) next.setResult(done.result) else next.setException(done.exception!!)
              }
            })
          } else {
            // Play services fails the task when the continuation returns null; here null or any
            // non-task value becomes the result.
            next.setResult(returned)
          }
        } catch (e: Exception) {
          next.setException(e)
        }
      }
    })
    return next
  }
}
