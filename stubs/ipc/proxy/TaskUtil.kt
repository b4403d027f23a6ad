// Stand-in for Play services' Tasks (renamed): the code names it under this name.
package ipc.proxy

import app.holder.TokenTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

/** Makes completed tasks and waits for them. */
object TaskUtil {
  @JvmStatic
  fun forResult(result: Any?): TokenTask = TokenTask().also { it.setResult(result) }

  /** Blocks until [task] completes; returns its result or throws its failure as an ExecutionException. */
  @JvmStatic
  fun await(task: TokenTask): Any? {
    val latch = CountDownLatch(1)
    task.addOnCompleteListener(object : tasks.TaskCompleteListener {
      override fun onTaskComplete(task: TokenTask) = latch.countDown()
    })
    // Waits on any thread, unlike Tasks.await, which throws on the main thread.
    while (!task.isComplete) latch.await(10, java.util.concurrent.TimeUnit.MILLISECONDS)
    if (!task.isSuccessful) throw ExecutionException(task.exception)
    return task.result
  }
}
