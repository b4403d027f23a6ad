// Stand-in for Play services' TaskCompletionSource (renamed): the code names it under this name.
package app.holder

/** Completes the task it holds. */
class TaskSource {
  @JvmField val task = TokenTask()

  fun setResult(result: Any?) = task.setResult(result)

  fun setException(e: Exception) = task.setException(e)
}
